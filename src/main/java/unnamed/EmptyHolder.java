package unnamed;

/**
 * This declares no members of its own beyond those HolderBase provides.
 */
public final class EmptyHolder extends HolderBase {}
