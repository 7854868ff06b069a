/*
 * Builds a screen's view model from the application; kind picks its class, and the stack and home
 * models also get saved-state support made from the creation extras.
 */
package unnamed;

import dev.welsalio.app.WelsalioApplication;

/** Creates the view model of a MainActivity screen from the application: catalog (kind 1), onboarding (kind 2), stack (kind 4), home (kind 5). */
public final class ViewModelInitializer implements Function1 {
    public final WelsalioApplication application;
    public final int kind;

    public ViewModelInitializer(WelsalioApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        ((CreationExtras) extras).getClass();
        switch (kind) {
            case 1:
                return new CatalogViewModel(application);
            case 2:
                return new OnboardingViewModel(application);
            case 4:
                return new StackViewModel(application, SavedStateSupport.create((CreationExtras) extras));
            // Every kind besides 1, 2 and 4 builds the home model.
            default:
                return new HomeViewModel(application, application.getCatalogSync(), new EventHandler(1, application.getQueryEncoder(),
                        QueryEncoder.class, "encode", "encode(Ljava/lang/String;)[B", 0, 0, 14), SavedStateSupport.create((CreationExtras) extras));
        }
    }
}
