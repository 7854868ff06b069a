package unnamed;

/**
 * The stack scope of the profile's stack section (ComposeSectionContent kind 2): handed to the
 * stack list only when the section shows it. Its members wait for the stack list (StackListKt).
 */
public final class ox2 {
}
