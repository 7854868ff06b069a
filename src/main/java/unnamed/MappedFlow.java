package unnamed;

import java.util.Map;

/**
 * The map operators of the app's flows, merged into one class and chosen by kind: collecting it
 * collects source and emits each value mapped by the kind's rule. Kind 0 maps a relay query's page
 * (PageList) to its value (the package screen's author profile). Kinds 2 and 5 map the installer's
 * entries (by app id) to the app ids of all of them and of the active ones (the start jobs'); kinds 3, 4 and 6 map the settings
 * to their social switch, network mode and catalog sync interval (the start jobs'); kind 9 maps the profiles of a
 * one-key query (a map by public key) to the profile of its key; kind 14 the settings to their activity filter,
 * 15 a filter to whether it shows all events, 16 the stored catalogs to their keys (the authors whose
 * stacks and feed the home screen shows), 17 stored apps to their addresses (StringPair2, printed
 * 32267:pubkey:app id as the "a" tags of their zaps), 18 a relay query's page (PageList) to its value (the
 * search's app sets; 25 the profiles by key of SourceLabel.catalogsFlowForSet), 19 the catalog keys as a set.
 */
public final class MappedFlow implements Flow {
    public final kotlinx.coroutines.flow.Flow<?> source;
    public final Object key;
    public final int kind;

    public MappedFlow(kotlinx.coroutines.flow.Flow<?> source, int kind) {
        this(source, null, kind);
    }

    public MappedFlow(kotlinx.coroutines.flow.Flow<?> source, Object key, int kind) {
        this.source = source;
        this.key = key;
        this.kind = kind;
    }

    /** The value emitted for value. */
    Object map(Object value) {
        switch (kind) {
            case 0:
                return ((PageList) value).value;
            case 2:
                return new java.util.HashSet<>(((Map) value).keySet());
            case 5: {
                java.util.HashSet<String> active = new java.util.HashSet<>();
                for (Object entry : ((Map) value).values()) {
                    if (DownloadStatuses.ACTIVE.contains(((InstallTask) entry).state)) {
                        active.add(((InstallTask) entry).packageName);
                    }
                }
                return active;
            }
            case 3:
                return ((SignerUiState) value).socialEnabled;
            case 4:
                return ((SignerUiState) value).networkMode;
            case 6:
                return ((SignerUiState) value).autoSyncInterval;
            case 9:
                return ((Map) value).get(key);
            case 14:
                return ((SignerUiState) value).activityFilter;
            case 15:
                return value == LoadType.All;
            case 16: {
                java.util.LinkedHashSet<String> keys = new java.util.LinkedHashSet<>();
                for (CatalogInfo catalog : (Iterable<CatalogInfo>) value) {
                    if (catalog.manifestPubkey != null) {
                        keys.add(catalog.manifestPubkey);
                    }
                }
                return new java.util.ArrayList<>(keys);
            }
            case 17: {
                java.util.ArrayList<StringPair2> addresses = new java.util.ArrayList<>();
                for (AppRelease app : (Iterable<AppRelease>) value) {
                    if (app.getPubkey() != null) {
                        addresses.add(new StringPair2(app.getPubkey(), app.appId));
                    }
                }
                return addresses;
            }
            case 18:
            case 25:
                return ((PageList) value).value;
            case 19:
                return new java.util.LinkedHashSet<>((java.util.Collection) value);
            default:
                throw new IllegalStateException("MappedFlow kind " + kind);
        }
    }

    @Override
    public Object a(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }

    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector collector, Continuation continuation) {
        SuspendWrapperContinuation frame;
        if (continuation instanceof SuspendWrapperContinuation
                && (((SuspendWrapperContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendWrapperContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendWrapperContinuation(this, continuation);
        }
        if (frame.state == 0) {
            frame.state = 1;
            FlowCollector downstream = collector;
            FlowCollector mapping = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation emitContinuation) {
                    return downstream.emit(map(value), emitContinuation);
                }
            };
            Object result = ((kotlinx.coroutines.flow.Flow<Object>) source).collect(mapping, frame);
            if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultUtils.throwOnFailure(frame.result);
        }
        return Unit.a;
    }
}
