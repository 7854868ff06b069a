/*
 * Coroutine lambda of five parameters, four values and a continuation, whose kind picks one of
 * four ways to combine the values into a result. invoke does not work on the receiving frame: it
 * builds a new frame, stores the four arguments in first to fourth and calls invokeSuspend on it
 * at once. invokeSuspend passes the resume value to throwOnFailure and then returns the combined
 * object directly; no branch suspends.
 */
package unnamed;

import java.util.Map;

public final class DispatchFrame extends SuspendLambda implements FrameInvoker {
    /**
     * 0 to 2 select the first three branches of invoke and invokeSuspend; any other value takes
     * the default branch.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Makes a kind 1 frame whose fourth slot holds the key that invokeSuspend compares with the
     * pair's first value; invoke copies it into each new frame.
     */
    public DispatchFrame(String str, Continuation continuation) {
        super(5, continuation);
        this.kind = 1;
        this.fourth = str;
    }

    @Override // unnamed.FrameInvoker
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                LoadSource loadSource = (LoadSource) p0;
                SignerSession signerSession = (SignerSession) p1;
                RequestOptions requestOptions = (RequestOptions) p2;
                AppRelease appRelease = (AppRelease) p3;
                Continuation continuation = (Continuation) p4;
                DispatchFrame dispatchFrame = new DispatchFrame(5, continuation, 0);
                dispatchFrame.first = loadSource;
                dispatchFrame.second = signerSession;
                dispatchFrame.third = requestOptions;
                dispatchFrame.fourth = appRelease;
                return dispatchFrame.invokeSuspend(unit);
            case 1:
                FeedSource feedSource = (FeedSource) p0;
                SignerSession signerSession2 = (SignerSession) p1;
                Pair pair = (Pair) p2;
                Options options = (Options) p3;
                Continuation continuation2 = (Continuation) p4;
                // Only three arguments are stored, since fourth already carries the key string.
                DispatchFrame dispatchFrame2 = new DispatchFrame((String) this.fourth, continuation2);
                dispatchFrame2.first = feedSource;
                dispatchFrame2.second = pair;
                dispatchFrame2.third = options;
                return dispatchFrame2.invokeSuspend(unit);
            case 2:
                SignerSession signerSession3 = (SignerSession) p0;
                Target target = (Target) p1;
                Policy policy = (Policy) p2;
                Config config = (Config) p3;
                Continuation continuation3 = (Continuation) p4;
                DispatchFrame dispatchFrame3 = new DispatchFrame(5, continuation3, 2);
                // Kind 2 stores the session in second and the target in first; invokeSuspend reads
                // them back the same way.
                dispatchFrame3.second = signerSession3;
                dispatchFrame3.first = target;
                dispatchFrame3.third = policy;
                dispatchFrame3.fourth = config;
                return dispatchFrame3.invokeSuspend(unit);
            default:
                ObjectRef holder = (ObjectRef) p0;
                ReportKey key = (ReportKey) p1;
                String str = (String) p2;
                Map map = (Map) p3;
                Continuation continuation4 = (Continuation) p4;
                DispatchFrame dispatchFrame4 = new DispatchFrame(5, continuation4, 3);
                dispatchFrame4.first = holder;
                dispatchFrame4.second = key;
                dispatchFrame4.third = str;
                dispatchFrame4.fourth = map;
                return dispatchFrame4.invokeSuspend(unit);
        }
    }

    /**
     * i is the arity passed to the superclass and i2 the kind.
     */
    public DispatchFrame(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = null;
        switch (i) {
            case 0:
                LoadSource loadSource = (LoadSource) this.first;
                SignerSession signerSession = (SignerSession) this.second;
                RequestOptions requestOptions = (RequestOptions) this.third;
                AppRelease appRelease = (AppRelease) this.fourth;
                CommonUtils.throwOnFailure(obj);
                // The copy records only whether a session, options and a label are present, not
                // the values; the label is the release's label, or its fallbackLabel when that is
                // null.
                boolean z = signerSession != null;
                boolean z2 = requestOptions != null;
                if (appRelease != null) {
                    String str = appRelease.label;
                    if (str == null) {
                        str = appRelease.fallbackLabel;
                    }
                    obj2 = str;
                }
                return LoadSource.copy(loadSource, z, false, null, 0, false, obj2 != null, z2, false, null, null, null, false, null, 8094);
            case 1:
                FeedSource feedSource = (FeedSource) this.first;
                Pair pair = (Pair) this.second;
                Options options = (Options) this.third;
                CommonUtils.throwOnFailure(obj);
                // The pair is kept only when its first value equals the frame's key: key "a" with
                // pair ("a", s) yields s as the BundleState, while pair ("b", s) or a null pair
                // yields null.
                Pair matching = !(pair != null && NodeCoordinator.equalsNullSafe(pair.first, (String) this.fourth)) ? null : pair;
                if (matching != null) {
                    obj2 = matching.second;
                }
                return new ContextBundle(feedSource, (BundleState) obj2, options);
            case 2:
                SignerSession signerSession2 = (SignerSession) this.second;
                Target target = (Target) this.first;
                Policy policy = (Policy) this.third;
                Config config = (Config) this.fourth;
                CommonUtils.throwOnFailure(obj);
                // Arguments go to SignerResult in session, target, policy, config order.
                return new SignerResult(signerSession2, target, policy, config);
            default:
                ObjectRef holder = (ObjectRef) this.first;
                ReportKey key = (ReportKey) this.second;
                String str2 = (String) this.third;
                Map map = (Map) this.fourth;
                CommonUtils.throwOnFailure(obj);
                return new Report(holder, key, str2, map);
        }
    }
}
