package unnamed;

import java.io.IOException;

/** A protocol buffer message could not be parsed. */
public class qh1 extends IOException {
    public qh1(String message) {
        super(message);
    }
}
