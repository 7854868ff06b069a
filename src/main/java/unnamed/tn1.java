package unnamed;

import java.util.HashMap;

/**
 * The alignment lines of a layout node's lookahead (AlignmentLines): b, they must be worked out
 * again (set by a measure); f and g, a parent read them while measuring or laying out; i, the
 * positions last worked out.
 */
public final class tn1 {
    public boolean b;
    public boolean f;
    public boolean g;
    public final HashMap<AlignmentLine, Integer> i = new HashMap<>();
}
