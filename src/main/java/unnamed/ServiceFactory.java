/*
 * Builds one kind of view model or state holder from the application and the creation extras
 * passed in, chosen by variant. Most branches pull their dependencies from the application, such
 * as the catalog client, catalog sync, account or query encoder. Several branches also wrap the
 * extras in a saved state entry.
 */
package unnamed;

import dev.welsalio.app.WelsalioApplication;

public final class ServiceFactory implements Function1 {
   // Selects which object this factory creates.
   public final int variant;
   public final WelsalioApplication application;

   public ServiceFactory(WelsalioApplication application, int variant) {
      this.variant = variant;
      this.application = application;
   }

   @Override
   public final Object invoke(Object input) {
      int variant = this.variant;
      WelsalioApplication application = this.application;
      CreationExtras extras = (CreationExtras)input;
      switch (variant) {
         case 0: {
            extras.getClass();
            WelsalioApplication app = this.application;
            CatalogClient repository = app.getIolite();
            // Variant 0 reaches through the network transport for its HTTP client and exposes the
            // catalog sync state as a read-only flow.
            HttpClient httpClient = app.getNetwork().transport.httpClient;
            ReadableStateFlow syncState = ReadableStateFlow.of(app.getCatalogSync().syncState);
            return new AppContext(app, repository, httpClient, syncState, SavedStateSupport.create(extras));
         }
         case 1:
            extras.getClass();
            return new CatalogViewModel(application);
         case 2:
            extras.getClass();
            return new SettingsViewModel(application);
         case 3: {
            extras.getClass();
            CatalogClient repository = application.getIolite();
            Object pubkey = SavedStateSupport.create(extras).get("pubkey");
            ProfileViewModel viewModel;
            // The profile needs a pubkey in saved state. Without one, throwRequireFailed is called
            // with a message and no view model is built.
            if (pubkey != null) {
               viewModel = new ProfileViewModel(application, repository, (String)pubkey);
            } else {
               Assertions.throwRequireFailed("Required value was null.");
               viewModel = null;
            }

            return viewModel;
         }
         case 4: {
            extras.getClass();
            CatalogClient repository = application.getIolite();
            SavedStateEntry savedState = SavedStateSupport.create(extras);
            // The detail view model receives the account and a callback created with variant 0
            // around the application.
            return new AppDetailViewModel(repository, savedState, application.getAccount(), new AppCallback(0, application));
         }
         default:
            extras.getClass();
            // The event handler wraps the query encoder's encode method, which maps a String to a
            // byte array, for the update state to use.
            return new UpdatesState(
               application,
               application.getCatalogSync(),
               new EventHandler(1, application.getQueryEncoder(), QueryEncoder.class, "encode", "encode(Ljava/lang/String;)[B", 0, 0, 14),
               SavedStateSupport.create(extras)
            );
      }
   }
}
