/*
 * Enumerates three values, Good, Bad and Neutral, in that ordinal order.
 */
package unnamed;

public enum Sentiment {
    Good,
    Bad,
    Neutral
}
