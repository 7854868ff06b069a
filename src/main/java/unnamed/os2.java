package unnamed;

/** The byte count of a download's last progress report (CompositeLambda kind 10 reads and sets h). */
public final class os2 {
    public long h;
}
