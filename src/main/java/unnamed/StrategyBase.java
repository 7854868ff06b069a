package unnamed;

/** How an install session treats the user's confirmation; AutoStrategy asks for none where the platform allows (API 31+). */
public interface StrategyBase {
}
