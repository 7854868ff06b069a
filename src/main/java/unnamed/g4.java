package unnamed;

/** Parameters of an AEAD key type (what a key of that type was made with). */
public abstract class g4 {
}
