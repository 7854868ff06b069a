package androidx.compose.runtime

import unnamed.Composer
import unnamed.ComposerEmpty

/** The value that calculation gave when this call was first composed, calculated again when a key changed. */
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = Composer.current()
    var changed = false
    for (key in keys) changed = composer.changed(key) or changed
    val value = composer.rememberedValue()
    if (!changed && value !== ComposerEmpty.EMPTY) {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
    return calculation().also { composer.updateRememberedValue(it) }
}
