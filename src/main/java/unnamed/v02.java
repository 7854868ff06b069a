package unnamed;

/** Modifier node told the size of its layout when it is measured (c). */
public interface v02 {
    void c(long size);
}
