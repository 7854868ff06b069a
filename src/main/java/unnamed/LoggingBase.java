/*
 * A base class whose static initializer first applies each PropertyTable entry. It then creates
 * the default RegistryState and a logger named after LogSource. toString returns the runtime
 * subclass's simple name.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public abstract class LoggingBase {
    public static final Logger LOGGER;
    public static volatile RegistryState defaultState;

    static {
        try {
            for (Map.Entry entry : (Set<Map.Entry>) PropertyTable.ENTRIES.entrySet()) {
                PropertyTable.apply((String) entry.getKey(), (String) entry.getValue());
            }
        } catch (RuntimeException e) {
            // A RuntimeException or UnsatisfiedLinkError while applying the properties is printed
            // to stderr and swallowed. Class loading then continues, and the state and logger are
            // still set up even if only some properties were applied.
            System.err.println("Possibly running android unit test without robolectric");
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e2) {
            System.err.println("Possibly running android unit test without robolectric");
            e2.printStackTrace();
        }
        defaultState = new RegistryState();
        LOGGER = Logger.getLogger(LogSource.class.getName());
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
