package unnamed;

/**
 * How an app is installed: fresh, as an update or takeover, or silently (AutoStrategy). The
 * install session reads it as its StrategyBase; the app screen's install check holds a mode that
 * the user must confirm.
 */
public interface InstallMode extends StrategyBase, InstallCheck {
}
