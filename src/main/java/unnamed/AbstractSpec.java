package unnamed;

/**
 * Declares no members beyond those of FontFamilies.
 */
public abstract class AbstractSpec extends FontFamilies {}
