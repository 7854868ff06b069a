package unnamed;

/** The scope of a content transition: the states it goes between and the layout direction. */
public class TransitionScope {
    public final Object initial;
    public final Object target;
    public LayoutDirection layoutDirection;

    public TransitionScope(Object initial, Object target, LayoutDirection layoutDirection) {
        this.initial = initial;
        this.target = target;
        this.layoutDirection = layoutDirection;
    }

    public Object initialState() {
        return initial;
    }

    public Object targetState() {
        return target;
    }
}
