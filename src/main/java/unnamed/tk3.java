/*
 * A three-argument function called with a modifier, a composer and a change mask, which builds a
 * key-event modifier for a legacy text field. It remembers a km3 and a DeadKeyState across
 * compositions. It builds an sk3 from these together with the field state, selection manager,
 * value, both flags, offset mapping, lr3, callback and mask. It wraps that processor's process
 * method as a Function1 and passes it with ModifierCompanion.b to yz3.W, whose result is returned.
 */
package unnamed;

public final class tk3 implements TriFunction {
    public final LegacyTextFieldState h;

    public final TextFieldSelectionManager i;

    public final TextFieldValue j;

    public final boolean k;

    public final boolean l;

    public final OffsetMapping m;

    public final lr3 n;

    public final Function1 o;

    public final int p;

    public tk3(LegacyTextFieldState source, TextFieldSelectionManager sourceState, TextFieldValue scope, boolean enabled, boolean visible, OffsetMapping policy, lr3 lens, Function1 onClick, int changed) {
        this.h = source;
        this.i = sourceState;
        this.j = scope;
        this.k = enabled;
        this.l = visible;
        this.m = policy;
        this.n = lens;
        this.o = onClick;
        this.p = changed;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier receiver = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Between b0(851809892) and p(false), remembered slots are read positionally with P(), so
        // adding or reordering reads would shift which stored object each read receives.
        composer.b0(851809892);
        Object rememberedState = composer.P();
        // A slot equal to ComposerEmpty.a holds nothing yet, so the km3 is created once, saved
        // with l0, and reused in later compositions.
        if (rememberedState == ComposerEmpty.a) {
            rememberedState = new km3();
            composer.l0(rememberedState);
        }
        km3 store = (km3) rememberedState;
        Object rememberedBuffer = composer.P();
        if (rememberedBuffer == ComposerEmpty.a) {
            rememberedBuffer = new DeadKeyState();
            composer.l0(rememberedBuffer);
        }
        DeadKeyState buffer = (DeadKeyState) rememberedBuffer;
        // A new sk3 is built on every invocation, while store and buffer carry over from earlier
        // ones.
        sk3 processor = new sk3(this.h, this.i, this.j, this.k, this.l, store, this.m, this.n, buffer, this.o, this.p);

        // The key handler reference is re-created only when the processor changes
        boolean changed2 = composer.h(processor);
        Object rememberedProcess = composer.P();
        // On a first composition the slot is still empty, so the reference is created even though
        // h reports no change.
        if (changed2 || rememberedProcess == ComposerEmpty.a) {
            EventHandler processReference = new EventHandler(1, processor, sk3.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 13);
            composer.l0(processReference);
            rememberedProcess = processReference;
        }
        Function1 onKeyEvent = (Function1) (FunctionRef) rememberedProcess;

        Modifier modifier = yz3.W(ModifierCompanion.b, onKeyEvent);
        composer.p(false);
        return modifier;
    }
}
