package unnamed;

import java.util.UUID;

/**
 * Small lambdas chosen by kind. As a Function0: 1 makes a new random key (an activity result
 * launcher's saved key), 2 reads the current value of the captured state. As a Function1: 0, 2,
 * 3, 23, 24 and 27 set the captured text as a semantics content description; 7 and 9 give a
 * comment row's key (its event id), 6 and 8 its content type; 15 gives a list item's key (the
 * item), 16 its content type; 22 gives the profile of the captured key from a map by key.
 */
public final class KeyLambda implements Function0, Function1 {
    public final Object captured;
    public final int kind;

    public KeyLambda(int kind) {
        this(null, kind);
    }

    public KeyLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return captured instanceof State ? ((State) captured).getValue() : captured;
            default:
                throw new IllegalStateException("KeyLambda kind " + kind + " takes an argument");
        }
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
            case 2:
            case 3:
            case 23:
            case 24:
            case 27:
                SemanticsProps.setDescription((SemanticsReceiver) arg, (String) captured);
                return Unit.INSTANCE;
            case 7:
            case 9:
                return arg instanceof CommentEntry ? ((CommentEntry) arg).eventId : arg;
            case 6:
                return "comment";
            case 8:
                return "otherComment";
            case 15:
                return arg;
            case 16:
                return "app";
            case 22:
                return ((java.util.Map) arg).get(captured);
            default:
                throw new IllegalStateException("KeyLambda kind " + kind + " takes no argument");
        }
    }

    /** The name ComposeContentLambda2 kind 24 gives invoke: wraps a query's result. */
    public Object wrap(Object result) {
        return invoke(result);
    }
}
