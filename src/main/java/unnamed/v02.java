package unnamed;

/** Modifier node told the size of its coordinator each time that is measured (c). */
public interface v02 {
    void c(long size);
}
