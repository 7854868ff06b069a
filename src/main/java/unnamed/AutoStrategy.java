package unnamed;

/** The install strategy that asks for no user confirmation where the platform allows it (API 31+). */
public final class AutoStrategy implements StrategyBase {
}
