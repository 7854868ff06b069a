/*
 * Initializing the constant begin$ runs begin$(), which reads StartupMarker.INSTANCE and returns
 * true.
 */
package unnamed;

public interface StartupHolder {
  boolean begin$ = begin$();

  static boolean begin$() {
    StartupMarker instance = StartupMarker.INSTANCE;

    return true;
  }
}
