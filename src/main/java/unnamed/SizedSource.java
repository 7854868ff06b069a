package unnamed;

/** Something that reports its size as a long. */
public interface SizedSource {
    long size();
}
