package unnamed;

/**
 * The ripple configuration a ripple node reads from its composition local: while there is none,
 * the node shows no ripple (Owner removes its ripple node); its values are not read there.
 */
public final class Attribute {
}
