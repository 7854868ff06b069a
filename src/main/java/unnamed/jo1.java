package unnamed;

/**
 * A value computed on first use.
 */
public interface jo1 {
    Object getValue();
}
