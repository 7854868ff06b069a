package unnamed;

/** The parameters a PairedProvider key hands out as its AEAD parameters. */
public final class s4 extends g4 {
}
