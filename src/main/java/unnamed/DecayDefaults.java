package unnamed;

/** The decay a fling takes by default: the exponential decay with its default friction and threshold, remembered once. */
public final class DecayDefaults {
    private DecayDefaults() {
    }

    public static DecaySpec rememberDecay(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new DecaySpec(1.0f, 0.1f);
            composer.updateRememberedValue(remembered);
        }
        return (DecaySpec) remembered;
    }
}
