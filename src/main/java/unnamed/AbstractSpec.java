package unnamed;

/**
 * Declares no members beyond those of sz0.
 */
public abstract class AbstractSpec extends sz0 {}
