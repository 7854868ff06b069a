package unnamed;

/** Modifier node told when its layout direction changed (x0). */
public interface xb2 {
    void x0();
}
