package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Resolves families made of font lists (FontListFontFamilyTypefaceAdapter): a keeps the loaded
 * typefaces (b: recent ones, at most 16; c: those kept for good; d: the lock), and b is the
 * scope that loads the fonts that need waiting for.
 */
public final class yz0 {
    public final l04 a = new l04();
    public final CoroutineScope b = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getUnconfined().plus(SupervisorKt.SupervisorJob(null)));

    public yz0() {
        a.b = new mx1(16);
        a.c = new SetStorage();
        a.d = new eh3();
    }
}
