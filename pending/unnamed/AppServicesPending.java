package unnamed;

import dev.welsalio.app.WelsalioApplication;

public final class AppServicesPending {
    public final WelsalioApplication app;
    public CatalogClient iolite;
    public InstallManager installer;
    public CatalogSync2 catalogSync;
    public SignerAccountStore account;
    public PreferenceStore onboarding;
    public ContentQuery lists;
    /** lateinit: the crash and error reports that the start job sends (BugReporter.sendPendingReports). */
    public BugReporter bugReports;

    public AppServicesPending(WelsalioApplication app) {
        this.app = app;
    }

    public CatalogClient getIolite() {
        return iolite;
    }

    public CatalogClient catalogClient() {
        return getIolite();
    }

    public CatalogClient getStore() {
        return getIolite();
    }

    public InstallManager getInstaller() {
        return installer;
    }

    public InstallManager installManager() {
        return getInstaller();
    }

    public InstallManager getInstallManager() {
        return getInstaller();
    }

    public CatalogSync2 getCatalogSync() {
        return catalogSync;
    }

    public SignerAccountStore getAccount() {
        if (account == null) {
            account = new SignerAccountStore(app, new PreferenceStore(app, 2), new NostrSignerClient(app));
        }
        return account;
    }

    public SignerAccountStore accountManager() {
        return getAccount();
    }

    public SignerAccountStore getSignerProvider() {
        return getAccount();
    }

    public PreferenceStore getOnboarding() {
        if (onboarding == null) {
            onboarding = new PreferenceStore(app, 0);
        }
        return onboarding;
    }

    public PreferenceStore onboardingPreferences() {
        return getOnboarding();
    }

    public ContentQuery getLists() {
        if (lists == null) {
            lists = new ContentQuery(getIolite(), app.scope);
        }
        return lists;
    }
}
