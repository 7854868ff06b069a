package unnamed;

/** Decides whether a new value of a mutable state counts as a change. */
public interface StatePolicy {
    /** Values equal by equals() are no change. */
    StatePolicy DEFAULT = (current, next) -> java.util.Objects.equals(current, next);
    StatePolicy REFERENTIAL = (current, next) -> current == next;
    StatePolicy NEVER_EQUAL = (current, next) -> false;

    boolean equals(Object current, Object next);

    StatePolicy referential = REFERENTIAL;
}
