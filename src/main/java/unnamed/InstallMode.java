package unnamed;

/**
 * How an app is installed: fresh, as an update or takeover, or silently (AutoStrategy). The
 * install session reads it as its StrategyBase.
 */
public interface InstallMode extends StrategyBase {
}
