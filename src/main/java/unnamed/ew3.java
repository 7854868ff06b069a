package unnamed;

/** Touch timing and sizes: b double-tap timeout, c long-press timeout (ms), d touch slop, g minimum touch target size (packed). */
public interface ew3 {
    long b();

    long c();

    float d();

    long g();
}
