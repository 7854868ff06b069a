package unnamed;

/** A two-way byte stream (such as an upgraded connection) that can be cancelled. */
public interface StreamHandle {
    Source3 getSource();

    ByteOutput getOutput();

    void cancel();
}
