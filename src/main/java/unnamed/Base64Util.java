/*
 * Base-64 coding between byte arrays and text: encode turns each 3 input bytes into 4 table
 * characters and pads a short final group with '='. decode runs a state machine over the
 * characters, skipping those the table marks -1, honouring '=' padding and also accepting an
 * unpadded final group. Both methods rely on Base64Tables, whose DECODE table maps a byte either
 * to its 6-bit value or to one of the negative markers the decoder tests for. decode reports
 * malformed input through ErrorLogger.fail.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64Util {
    /**
     * The charset decode uses to turn its String argument into bytes before the table lookup.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static byte[] encode(byte[] input) {
        int length = input.length;
        byte[] output = Base64Tables.ENCODE;
        int groups = length / 3;
        // Calculate output size: 4 chars per 3 bytes
        int outLen = groups * 4;
        // A partial final group of 1 or 2 bytes still takes a full 4 characters with padding; for
        // example, 4 input bytes give 1 group of 4 characters plus 4 more, so 8 output bytes.
        if (length % 3 > 0) {
            outLen += 4;
        }
        byte[] prog = new byte[outLen];
        // Process 3 bytes at a time
        int inPos = 0;
        int outPos = 0;
        int untilNewline = -1;
        while (true) {
            int threeAhead = inPos + 3;
            // Stops before a group that would read past the end, leaving 0, 1 or 2 bytes for the
            // tail branches below.
            if (threeAhead > length) {
                break;
            }
            // Packs three bytes into 24 bits, which the next four lines split into four 6-bit
            // table indexes, most significant first.
            int groupOfThree = ((input[inPos] & 0xFF) << 16) 
                             | ((input[inPos + 1] & 0xFF) << 8) 
                             | (input[inPos + 2] & 0xFF);
            prog[outPos] = output[(groupOfThree >> 18) & 0x3F];
            prog[outPos + 1] = output[(groupOfThree >> 12) & 0x3F];
            prog[outPos + 2] = output[(groupOfThree >> 6) & 0x3F];
            prog[outPos + 3] = output[groupOfThree & 0x3F];
            int next = outPos + 4;
            untilNewline--;
            if (untilNewline == 0) {
                prog[next] = 10;
                next++;
                untilNewline = 19;
            }
            outPos = next;
            inPos = threeAhead;
        }
        
        // One leftover byte: shifting its 8 bits left by 4 gives 12 bits, enough for two
        // characters, followed by two '=' characters (61 is the ASCII code of '=').
        if (inPos == length - 1) {
            int groupOfOne = (input[inPos] & 0xFF) << 4;
            prog[outPos] = output[(groupOfOne >> 6) & 0x3F];
            prog[outPos + 1] = output[groupOfOne & 0x3F];
            // Pad with '='
            int padding = 61;
            prog[outPos + 2] = (byte) padding;
            prog[outPos + 3] = (byte) padding;
        } else {
            // Two leftover bytes: 16 bits shifted left by 2 give 18 bits for three characters and
            // one '='. With no leftover, neither branch runs and the array is exactly full.
            if (inPos == length - 2) {
                int groupOfTwo = ((input[inPos] & 0xFF) << 10) 
                               | ((input[inPos + 1] & 0xFF) << 2);
                prog[outPos] = output[(groupOfTwo >> 12) & 0x3F];
                prog[outPos + 1] = output[(groupOfTwo >> 6) & 0x3F];
                prog[outPos + 2] = output[groupOfTwo & 0x3F];
                // Pad with '='
                int padding = 61;
                prog[outPos + 3] = (byte) padding;
            }
        }
        return prog;
    }

    public static byte[] decode(String input) {
        byte[] bytes = input.getBytes(UTF8);
        int length = bytes.length;
        // Maximum possible output size: 3 bytes per 4 chars
        int maxLen = (length * 3) / 4;
        byte[] output = new byte[maxLen];
        
        int[] table = Base64Tables.DECODE;
        int i = 0;
        int shift = 0;  // Decoder state: chars read in the current group, 4 or 5 after padding
        int accum = 0;  // Bit buffer
        int pos = 0;    // Position in output array

        decode: {
            while (i < length) {
                if (shift == 0) {
                    // Fast path: decode 4 valid base64 chars (24 bits -> 3 bytes)
                    while (i + 4 <= length) {
                        int val1 = table[bytes[i] & 0xFF];
                        int val2 = table[bytes[i + 1] & 0xFF];
                        int val3 = table[bytes[i + 2] & 0xFF];
                        int val4 = table[bytes[i + 3] & 0xFF];
                        int combined = (val1 << 18) | (val2 << 12) | (val3 << 6) | val4;
                        accum = combined;
                        // Any negative table value sets the sign bit of the OR. A skipped, padding
                        // or invalid character among the four therefore sends the same position,
                        // with i unchanged, through the slow path.
                        if (combined < 0) {
                            break; // Fall back to slow path
                        }
                        output[pos + 2] = (byte) combined;
                        output[pos + 1] = (byte) (combined >> 8);
                        output[pos] = (byte) (combined >> 16);
                        pos += 3;
                        i += 4;
                    }
                    if (i >= length) {
                        break;
                    }
                }

                // Slow path: process char by char (-1 is skipped, -2 is padding)
                int octet = table[bytes[i] & 0xFF];
                i++;

                // shift counts the data characters read in the current group and only returns to 0
                // after a fourth one. Values 4 and 5 record that one or two '=' characters have
                // been seen after a short group.
                switch (shift) {
                    case 0:
                        if (octet >= 0) {
                            shift++;
                            accum = octet;
                        } else if (octet != -1) {
                            break decode;
                        }
                        break;

                    case 1:
                        if (octet >= 0) {
                            shift++;
                            accum = (accum << 6) | octet;
                        } else if (octet != -1) {
                            break decode;
                        }
                        break;

                    case 2:
                        if (octet >= 0) {
                            shift++;
                            accum = (accum << 6) | octet;
                        } else if (octet == -2) {
                            output[pos] = (byte) (accum >> 4);
                            pos++;
                            shift = 4;
                        } else if (octet != -1) {
                            break decode;
                        }
                        break;

                    case 3:
                        if (octet >= 0) {
                            accum = (accum << 6) | octet;
                            output[pos + 2] = (byte) accum;
                            output[pos + 1] = (byte) (accum >> 8);
                            output[pos] = (byte) (accum >> 16);
                            pos += 3;
                            shift = 0;
                        } else if (octet == -2) {
                            output[pos + 1] = (byte) (accum >> 2);
                            output[pos] = (byte) (accum >> 10);
                            pos += 2;
                            shift = 5;
                        } else if (octet != -1) {
                            break decode;
                        }
                        break;

                    case 4:
                        if (octet == -2) {
                            shift++;
                        } else if (octet != -1) {
                            break decode;
                        }
                        break;

                    case 5:
                        if (octet != -1) {
                            break decode;
                        }
                        break;
                }
            }

            // Reached end of input: flush an unpadded last group
            switch (shift) {
                // End of input after a single data character (6 bits, not a whole byte), or after
                // only one of two needed '=' characters, is malformed.
                case 1:
                case 4:
                    break decode;
                // Unpadded tails decode like their padded forms: two characters give one byte, and
                // three give two.
                case 2:
                    output[pos] = (byte) (accum >> 4);
                    pos++;
                    break;
                case 3:
                    output[pos] = (byte) (accum >> 10);
                    output[pos + 1] = (byte) (accum >> 2);
                    pos += 2;
                    break;
                default:
                    break;
            }
            // When nothing was skipped and no padding was used, the buffer is already the exact
            // size and is returned without copying.
            if (pos == maxLen) {
                return output;
            }
            byte[] result = new byte[pos];
            System.arraycopy(output, 0, result, 0, pos);
            return result;
        }

        // Bad base64 character or padding
        ErrorLogger.fail("bad base-64");
        return null;
    }
}
