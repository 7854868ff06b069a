/*
 * Declares a handler that dispatches objects to a DispatchTarget or transforms them.
 */
package unnamed;

public interface ResultHandler {
    public Object dispatch(DispatchTarget dispatchTarget, Object object);

    public Object transform(Object object);
}
