package unnamed;

/** A value a theme provides to the composition (a composition local, with its default from defaultFactory). */
public class ThemeValue extends ProvidableCompositionLocal {
    public ThemeValue(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
