package unnamed;

/** A modifier node told of its layout coordinates (dn1) each time its layout node is placed. */
public interface StateReceiver {
    void setState(dn1 coordinates);
}
