package unnamed;

/** A keyed pseudo-random function: a tag of outputLengthBytes over data (AES-CMAC). */
public interface ResourceHolder {
    byte[] computeCmac(byte[] data, int outputLengthBytes);
}
