package unnamed;

/** A relay query policy of its own, not shared with other query configurations. */
public class QueryPolicy {
}
