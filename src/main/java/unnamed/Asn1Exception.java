package unnamed;

/** Thrown when a Java value cannot be encoded as the requested ASN.1 type. */
public class Asn1Exception extends Exception {
    public Asn1Exception(String message) {
        super(message);
    }
}
