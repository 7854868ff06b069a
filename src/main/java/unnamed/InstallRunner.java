/*
 * Holds two callback bodies chosen by kind. Kind 0 records answers to a pending catalog query:
 * each valid answer adds its package key to a per-app set in the client's pendingQueries. Once
 * enough answers arrive, it submits a store task and drops that app's entries from the three
 * pending maps. Any other kind draws an app row for a release being installed, tagged with the
 * release id, whose click runs an install action.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// Callback lambdas; kind selects which body runs.
public final class InstallRunner implements TriFunction {
    public final int kind;
    public final Object owner;
    public final Object target;

    public InstallRunner(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int kind = this.kind;
        // The value 2 serves both branches: it is the answer threshold in kind 0 and the fallback
        // changed flag in the default branch.
        int fallback = 2;
        switch (kind) {
            case 0: {
                String packageId = ((CatalogNameKey) a).packageId;
                boolean valid = (Boolean) b;
                String reason    = (String)  c;
                // Throws on a null package id or reason before anything is recorded, even for an
                // invalid answer.
                packageId.getClass(); reason.getClass();
                release: {
                    if (valid) {
                        CatalogClient client = (CatalogClient) owner;
                        String appId = ((RequestKey) target).id;
                        ConcurrentHashMap queryMap = client.pendingQueries;
                        // Get-or-create without a lock: putIfAbsent makes concurrent callers for
                        // one app id end up sharing the same set.
                        Object current = queryMap.get(appId);
                        if (current == null) {
                            current = new LinkedHashSet<>();
                            Object existing = queryMap.putIfAbsent(appId, current);
                            if (existing != null) current = existing;
                        }
                        Set set = (Set) current;
                        // Adding and counting under the set's monitor keeps the count in step with
                        // the add.
                        synchronized (set) {
                            ((Collection) set).add(new CatalogNameKey(packageId));
                            // With 3 expected requests, the first answer returns early (threshold
                            // 2) and the second proceeds; with no request set, the answer set's
                            // own size is used, so a set of at most 2 has threshold 1.
                            int count = set.size();
                            Set reqSet = (Set) client.pendingRequests.get(appId);
                            // One answer is enough for up to two expected relays, otherwise two are needed
                            if (count < ((reqSet != null ? reqSet.size() : set.size()) <= 2 ? 1 : fallback)) {
                                break release;
                            }
                        }
                        // Past the threshold the app id is removed from all three maps, so a later
                        // answer for it starts a fresh set.
                        client.store.submit(new KeyLambda(appId, 14));
                        client.pendingQueries.remove(appId);
                        client.pendingRequests.remove(appId);
                        client.eventRelays.remove(appId);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                Function2 content = (Function2) a;
                Composer composer = (Composer) b;
                int changed = ((Number) c).intValue();
                Function1 controller = (Function1) target;
                AppRelease release = (AppRelease) owner;
                // When the caller gave no change information about content, the composer is asked:
                // 4 if the content instance changed, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : fallback;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Modifier modifier = ObjectUtils.testTag(ModifierCompanion.INSTANCE, "installing:" + release.id);
                    // The click action is rebuilt when the controller or the release changes.
                    boolean invalid = composer.changed(controller) | composer.changedInstance(release);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == ComposerEmpty.EMPTY) {
                        onClick = new InstallAction(controller, release, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    AppListItems.appRow(release, (Function0) onClick, modifier, true, null, null, null, null, false, content, composer,
                            changed << 27 & 0x70000000 | 0x6000c00, 240);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
