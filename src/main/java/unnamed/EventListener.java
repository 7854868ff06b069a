/*
 * Observer subtype that declares one callback, dispatch, which receives an Event.
 */
package unnamed;

public interface EventListener extends Observer {
  void dispatch(Event event);
}
