package unnamed;

/** Defaults of the app's screens. */
public final class UiDefaults {
    private UiDefaults() {
    }

    /** A plain rectangle: the outline covers the whole size. */
    public static final OutlineShape rectangleShape = Shapes.rectangle;

    /** LifecycleResumeEffect keyed on a view model (f34.g): effects runs on each resume of the owner's lifecycle. */
    public static void ViewModelEffect(Object viewModel, LifecycleOwner owner, Function1 effects, Composer composer, int changed) {
        f34.g(viewModel, owner, effects, composer, changed);
    }
}
