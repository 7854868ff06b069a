package dev.welsalio.app;

import android.app.Application;

import unnamed.AwayWindowState;
import unnamed.BugReporter;
import unnamed.CatalogClient;
import unnamed.CatalogSync2;
import unnamed.ContentQuery;
import unnamed.Contexts;
import unnamed.InstallManager;
import unnamed.JobFlow;
import unnamed.JobHandle;
import unnamed.NostrSignerClient;
import unnamed.PreferenceStore;
import unnamed.RootJobs;
import unnamed.ServiceDispatchers;
import unnamed.ServiceScope;
import unnamed.SignerAccountStore;

/**
 * The app's Application class (registered in the manifest). Activities, services and view models
 * reach the app-wide parts through it; those parts join it as their layers come in.
 */
public class WelsalioApplication extends Application {
    /** The app-wide scope: a supervisor job on the main thread, like the download service's scope. */
    public final ServiceScope scope = new ServiceScope(Contexts.combine(RootJobs.create(), ServiceDispatchers.dispatcher));
    /** The job launched at each start of the app (cancelled at stop and before the next start). */
    public JobHandle lifecycleState;
    /** Set at the first start, when the one-time startup work is launched. */
    public boolean initialized;
    /** lateinit: the away-window tracker that the foreground observer updates at start and stop. */
    public AwayWindowState awayUpdates;
    /** lateinit: the catalog gate flow that the catalog screen combines with the settings. */
    public JobFlow catalogGate;
    /** lateinit: the network (Tor or direct) that the startup task waits on before its first sync. */
    public unnamed.TorManager network;

    /**
     * Creates the app's services and starts what runs with the app: the settings, the network, the
     * installed packages, the catalog client over the local store (its relay pool and bundle download
     * over the direct HTTP client), the catalog sync and its gate, the installer, the account, the bug
     * reports, the away window, the process lifecycle with the foreground observer, and the work scheduler.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        settings = new unnamed.SettingsStore(scope, new unnamed.DetailState(unnamed.UpdateInterval.Daily, false,
                unnamed.NetworkMode.DirectOnly, false, unnamed.SyncInterval.Hours24, unnamed.LoadType.All, true));
        settings.load(new java.io.File(getFilesDir(), "settings.json"));
        network = new unnamed.TorManager(this, scope, ((unnamed.SignerUiState) settings.stateFlow.getValue()).networkMode);
        statusStore = new unnamed.StatusStore(this);
        iolite = unnamed.AppServicesKt.newCatalogClient(this);
        catalogSync = unnamed.AppServicesKt.newCatalogSync(this);
        catalogGate = unnamed.AppServicesKt.catalogGate(this);
        installer = unnamed.AppServicesKt.newInstallManager(this);
        unnamed.AccountSyncKt.startAccountSync(this);
        bugReports = new BugReporter(this, iolite, () -> iolite.identity.pubkey,
                () -> ((unnamed.SignerUiState) settings.stateFlow.getValue()).bugReportsEnabled);
        unnamed.AppLogger.install(new java.io.File(getFilesDir(), "diagnostics"), new unnamed.CrashLogWriter(3, bugReports, BugReporter.class,
                "onError", "onError(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)V", 0, 0));
        awayUpdates = new AwayWindowState((unnamed.Function0) System::currentTimeMillis,
                unnamed.CoroutineHelpers.f(new unnamed.AwayWindow(System.currentTimeMillis(), System.currentTimeMillis())));
        keyBackup = new unnamed.KeyBackup(this);
        deviceSigner = new unnamed.DeviceSigner(iolite.identity.pubkey);
        wallet = new unnamed.Wallet(this);
        // The account store from the start: the zap worker and Kotlin callers read it as the field.
        getAccount();
        unnamed.WorkManagerInstance.instance = unnamed.NavigationKt.createWorkManager(this, new unnamed.WorkConfiguration());
        unnamed.qn2.init(this);
        unnamed.qn2.o.getLifecycle().addObserver(new unnamed.AppForegroundObserver(this));
    }

    /** The network as the settings screen reads it (the Kotlin property's getter). */
    public unnamed.TorManager getNetwork() {
        return network;
    }

    /** lateinit: the signer key backup that the settings screen hands to its view model. */
    public unnamed.KeyBackup keyBackup;
    /** lateinit: the on-device signer whose public key the settings screen shows. */
    public unnamed.DeviceSigner deviceSigner;
    /** lateinit: the wallet pairing for zaps (its connection is null until the user pairs one). */
    public unnamed.Wallet wallet;

    /** lateinit: the app's settings store (the settings screen's, catalog's and onboarding's settings). */
    public unnamed.SettingsStore settings;

    public unnamed.SettingsStore getSettings() {
        return settings;
    }

    /** The settings store under MainActivity's names (also the search's dispatcher). */
    public unnamed.SettingsStore settingsStore() {
        return getSettings();
    }

    public unnamed.SettingsStore settings() {
        return getSettings();
    }

    public unnamed.SettingsStore getDispatcher() {
        return getSettings();
    }

    /** The hashtag link resolver handed to the updates screen (EventHandler kind 14 resolves through it). */
    public unnamed.QueryEncoder getQueryEncoder() {
        return unnamed.LinkResolver.INSTANCE;
    }

    /** The resolver under the app container's name (EventHandler kind 10 resolves through it). */
    public unnamed.QueryEncoder codec() {
        return getQueryEncoder();
    }

    /** The resolver as the search screen's encoder (ActionHandler kind 10 encodes through it). */
    public unnamed.StringEncoder getEncoder() {
        return unnamed.LinkResolver.INSTANCE;
    }

    /** Whether the files of the app's earlier Flutter version were found at start (onboarding shows it). */
    public boolean flutterFound;

    /**
     * The app's work once it is away (CleanupMigration kind 2): while the process is below started and
     * no install runs, the network stops. AppForegroundObserver calls it at stop, the start job's
     * collector when the installer goes idle.
     */
    public void launchBackgroundWork() {
        unnamed.Launchers.launch(scope, null, null, new unnamed.CleanupMigration(this, null, 2), 3);
    }

    /** launchBackgroundWork as the start job's suspend lambda calls it. */
    public static void launchBackgroundWork(WelsalioApplication app) {
        app.launchBackgroundWork();
    }

    /** lateinit: the installed packages' version codes that the start job pairs with the installs. */
    public unnamed.StatusStore statusStore;

    /** The installed packages as MainActivity provides them to the screens (statusStore). */
    public unnamed.StatusStore appStore() {
        return statusStore;
    }

    public CatalogClient iolite;

    public InstallManager installer;

    public CatalogSync2 catalogSync;

    public SignerAccountStore account;

    public PreferenceStore onboarding;

    public ContentQuery lists;

    /** lateinit: the crash and error reports that the start job sends (BugReporter.sendPendingReports). */
    public BugReporter bugReports;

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
            account = new SignerAccountStore(this, new PreferenceStore(this, 2), new NostrSignerClient(this));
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
            onboarding = new PreferenceStore(this, 0);
        }
        return onboarding;
    }

    public PreferenceStore onboardingPreferences() {
        return getOnboarding();
    }

    public ContentQuery getLists() {
        if (lists == null) {
            lists = new ContentQuery(getIolite(), this.scope);
        }
        return lists;
    }
}
