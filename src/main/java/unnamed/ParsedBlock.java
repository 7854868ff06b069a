/*
 * Holds a block's raw bytes together with the y73 value they were parsed with.
 */
package unnamed;

public class ParsedBlock {
    public final y73 algorithm;
    public final byte[] data;

    public ParsedBlock(y73 algorithm, byte[] data) {
        this.algorithm = algorithm;
        this.data = data;
    }
}
