package unnamed;

/** Makes calls for requests (a call factory). */
public interface ex3 {
    RealCall2 b(Request2 request) throws java.io.IOException;
}
