package unnamed;

/** View model initializers that build their model from the application: 0 PackageViewModel, 3 ProfileViewModel. */
public final class ApplicationViewModelCreator implements Function1 {
    public final WelsalioApplication application;
    public final int kind;

    public ApplicationViewModelCreator(WelsalioApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        switch (kind) {
            case 0:
                return new PackageViewModel(application);
            case 3:
                return new ProfileViewModel(application);
            default:
                throw new IllegalStateException("ApplicationViewModelCreator kind " + kind);
        }
    }
}
