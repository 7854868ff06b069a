package unnamed;

/**
 * An anchor of the slot table: a group's position that the writer (SlotEditor) keeps on that group
 * while groups are inserted, moved or removed before it. a is the group's index, or, for an anchor
 * at or after the writer's g, the negative distance from the group count.
 */
public final class t21 {
    public int a;
}
