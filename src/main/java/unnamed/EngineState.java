package unnamed;

/** The codec of an exchange: the channel it reads and writes, and a way to cancel it. */
public interface EngineState {
    Channel channel();

    void cancel();

    /** The raw input and output of a connection. */
    interface Channel {
        ByteOutput output();

        Source3 input();
    }
}
