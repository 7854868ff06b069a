package unnamed;

/** Thrown when ASN.1 bytes cannot be decoded into the requested Java type. */
public class Asn1DecodingException extends Exception {
    public Asn1DecodingException(String message) {
        super(message);
    }
}
