package unnamed;

/**
 * The job a settings change starts on its store (kind 14): it stores the new settings as the store's
 * settings document (remoteConfig), under the keys that TaggedCollector kind 3 reads back, keeping
 * the document's other keys; the app's settings store keeps it in its file across starts.
 */
public final class UpdateJob extends SuspendLambda implements Function2 {
    public final Dispatcher store;
    public final Object state;
    public final int kind;

    public UpdateJob(Dispatcher store, Object state, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new UpdateJob(store, state, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        if (kind != 14) {
            throw new IllegalStateException("UpdateJob kind " + kind + " is not created by any file");
        }
        SignerUiState settings = (SignerUiState) state;
        try {
            org.json.JSONObject config = new org.json.JSONObject(store.remoteConfig == null ? "{}" : store.remoteConfig.toString());
            config.put("backgroundAutoUpdatesIntervalHours", settings.updateInterval.hours);
            config.put("backgroundAutoUpdatesEnabled", settings.updateInterval != UpdateInterval.Never);
            config.put("backgroundAutoUpdatesAnyNetwork", settings.anyNetwork);
            config.put("networkMode", settings.networkMode == NetworkMode.TorOnly ? "tor" : "direct");
            config.put("bugReports", settings.bugReportsEnabled);
            config.put("catalogSyncIntervalMinutes", settings.autoSyncInterval.minutes);
            config.put("activityFilter", settings.activityFilter.name());
            config.put("social", settings.socialEnabled);
            store.remoteConfig = config;
            if (store instanceof SettingsStore) {
                ((SettingsStore) store).save();
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
