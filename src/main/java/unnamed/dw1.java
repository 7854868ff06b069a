package unnamed;

/** Second name of RememberHelper: its static helpers are reached through this name too. */
public class dw1 extends RememberHelper {
}
