/*
 * Bundles an integer type, a data byte array and a compressed flag, all set once.
 */
package unnamed;

public final class EncodedPayload {
  public final boolean compressed;
  public final int type;
  public final byte[] data;

  public EncodedPayload(int i, byte[] bArr, boolean z) {
    this.type = i;
    this.data = bArr;
    this.compressed = z;
  }
}
