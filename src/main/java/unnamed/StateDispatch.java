/*
 * Coroutine lambda of two parameters, a value and a continuation, whose kind picks one yes/no test
 * of that value. invoke calls create, which builds a new instance of the matching kind holding the
 * value in subject, then runs invokeSuspend on it right away. invokeSuspend passes the resume
 * value to throwOnFailure and returns the test result as a Boolean without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

public final class StateDispatch extends SuspendLambda implements Function2 {
    /**
     * 0 to 4 pick their own branches; any other value is handled as 5, which tests the same as 3.
     */
    public final int kind;
    public Object subject;

    public StateDispatch(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                PageList pageList0 = (PageList) obj;
                return ((StateDispatch) create((Continuation) obj2, pageList0)).invokeSuspend(unit);
            case 1:
                ServiceState serviceState = (ServiceState) obj;
                return ((StateDispatch) create((Continuation) obj2, serviceState)).invokeSuspend(unit);
            case 2:
                RecomposerState recomposerState = (RecomposerState) obj;
                return ((StateDispatch) create((Continuation) obj2, recomposerState)).invokeSuspend(unit);
            case 3:
                PageList pageList = (PageList) obj;
                return ((StateDispatch) create((Continuation) obj2, pageList)).invokeSuspend(unit);
            case 4:
                // Kind 4 is the only branch that casts to a kotlinx SharingCommand.
                SharingCommand startState = (SharingCommand) obj;
                return ((StateDispatch) create((Continuation) obj2, startState)).invokeSuspend(unit);
            default:
                PageList pageList2 = (PageList) obj;
                return ((StateDispatch) create((Continuation) obj2, pageList2)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // Each new instance gets arity 2 and the receiver's kind, so it runs the same branch; a
        // kind outside 0 to 4 becomes 5.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            StateDispatch stateDispatch = new StateDispatch(2, continuation, 5);
                            stateDispatch.subject = obj;
                            return stateDispatch;
                        }
                        StateDispatch stateDispatch2 = new StateDispatch(2, continuation, 4);
                        stateDispatch2.subject = obj;
                        return stateDispatch2;
                    }
                    StateDispatch stateDispatch3 = new StateDispatch(2, continuation, 3);
                    stateDispatch3.subject = obj;
                    return stateDispatch3;
                }
                StateDispatch stateDispatch4 = new StateDispatch(2, continuation, 2);
                stateDispatch4.subject = obj;
                return stateDispatch4;
            }
            StateDispatch stateDispatch5 = new StateDispatch(2, continuation, 1);
            stateDispatch5.subject = obj;
            return stateDispatch5;
        }
        StateDispatch stateDispatch6 = new StateDispatch(2, continuation, 0);
        stateDispatch6.subject = obj;
        return stateDispatch6;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        int i = this.kind;
        switch (i) {
            case 0:
                PageList pageList = (PageList) this.subject;
                CommonUtils.throwOnFailure(obj);
                // The page content must be a ProfileDetails or null; the test holds once its
                // status is set or the page is done, e.g. null content with done false gives
                // false.
                ProfileDetails details = (ProfileDetails) pageList.content;
                obj2 = details != null ? details.status : null;
                return Boolean.valueOf(obj2 != null || pageList.done);
            case 1:
                ServiceState serviceState = (ServiceState) this.subject;
                CommonUtils.throwOnFailure(obj);
                // True for either end state, Ready or Failed; every other ServiceState gives
                // false.
                return Boolean.valueOf(serviceState == ServiceState.Ready || serviceState == ServiceState.Failed);
            case 2:
                CommonUtils.throwOnFailure(obj);
                // Compared by reference with the ShutDown constant, with no cast of subject.
                return Boolean.valueOf(this.subject == RecomposerState.ShutDown);
            case 3:
                PageList pageList2 = (PageList) this.subject;
                CommonUtils.throwOnFailure(obj);
                // Only the done flag is read; the page content is ignored.
                return Boolean.valueOf(pageList2.done);
            case 4:
                SharingCommand startState = (SharingCommand) this.subject;
                CommonUtils.throwOnFailure(obj);
                // True for any command other than START, such as STOP or
                // STOP_AND_RESET_REPLAY_CACHE.
                return Boolean.valueOf(startState != SharingCommand.START);
            default:
                PageList pageList3 = (PageList) this.subject;
                CommonUtils.throwOnFailure(obj);
                return Boolean.valueOf(pageList3.done);
        }
    }
}
