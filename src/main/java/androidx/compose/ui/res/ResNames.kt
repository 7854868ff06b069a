package androidx.compose.ui.res

import unnamed.Composer
import unnamed.StringResources

/** The string resource id, in the composing composer's context (stringResource). */
fun stringResource(id: Int): String = StringResources.stringResource(id, Composer.current())
