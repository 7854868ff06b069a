package unnamed;

/** File system roots: m is the root path of class-path resources ("/"). */
public final class lu2 {
    public static final FilePath m = new FilePath("/");

    private lu2() {
    }
}
