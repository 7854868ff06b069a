package unnamed;

/** A message or its builder: a gives the message (a protocol buffer message, h31). */
public interface n12 {
    Object a();
}
