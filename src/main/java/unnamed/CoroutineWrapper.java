/*
 * Three-argument suspend lambda whose variant chooses the work. Variant 0 returns the AppRelease
 * argument, variant 1 sets its ZipFlags value to true, and any other variant returns the Set
 * argument. invoke builds a new instance with the incoming Continuation, and for variants 1 and 2
 * it runs that instance's u to produce the result.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class CoroutineWrapper extends SuspendLambda implements TriFunction {
    public final int variant;
    public Object value;

    /**
     * Only this constructor gives variant 1; value holds the flag that each instance made by
     * invoke shares.
     */
    public CoroutineWrapper(ZipFlags flag, Continuation continuation) {
        super(3, continuation);
        this.variant = 1;
        this.value = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                AppRelease appRelease = (AppRelease) obj;
                List list = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                // The new instance receives the release but is never run; the release is returned
                // directly.
                CoroutineWrapper coroutineWrapper = new CoroutineWrapper(3, continuation, 0);
                coroutineWrapper.value = appRelease;
                zj1.j0(unit);
                return appRelease;
            case 1:
                FlowCollector scope = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation2 = (Continuation) obj3;
                // The collector and the throwable are not read, so the flag is set even when a
                // failure is passed.
                new CoroutineWrapper((ZipFlags) this.value, continuation2).u(unit);
                return unit;
            default:
                Unit unit2 = (Unit) obj;
                Set set = (Set) obj2;
                Continuation continuation3 = (Continuation) obj3;
                CoroutineWrapper coroutineWrapper3 = new CoroutineWrapper(3, continuation3, 2);
                coroutineWrapper3.value = set;
                return coroutineWrapper3.u(unit);
        }
    }

    @Override
    public final Object u(Object obj) {
        switch (this.variant) {
            case 0:
                AppRelease appRelease = (AppRelease) this.value;
                zj1.j0(obj);
                return appRelease;
            case 1:
                zj1.j0(obj);
                ((ZipFlags) this.value).value = true;
                return Unit.a;
            default:
                Set set = (Set) this.value;
                zj1.j0(obj);
                return set;
        }
    }

    /**
     * Used for variants 0 and 2; invoke fills value after construction.
     */
    public CoroutineWrapper(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }
}
