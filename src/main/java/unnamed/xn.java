package unnamed;

/** Static helpers under their short names: C makes a composition local with a default factory. */
public final class xn {
    private xn() {
    }

    public static ProvidableCompositionLocal C(Function0 defaultFactory) {
        return new ProvidableCompositionLocal(defaultFactory);
    }

    /**
     * R: value units as a packed duration (sp0): nanoseconds shifted left while they stay within
     * 4611686018426999999, else milliseconds shifted left with the low bit set. The first commit's
     * ComposeUtils2.toDuration (pending) is the full form; R delegates to it once it compiles.
     */
    public static long R(int value, vp0 unit) {
        long nanos = java.util.concurrent.TimeUnit.NANOSECONDS.convert(value, unit.h);
        if (nanos >= -4611686018426999999L && nanos <= 4611686018426999999L) {
            return nanos << 1;
        }
        return java.util.concurrent.TimeUnit.MILLISECONDS.convert(value, unit.h) << 1 | 1;
    }

    /**
     * Whether host is on this device or its local network (RoutingDispatcher keeps such hosts off
     * Tor): localhost, .local names, and loopback, private and link-local address literals.
     */
    public static boolean A(String host) {
        String h = host.toLowerCase(java.util.Locale.US);
        if (h.startsWith("[") && h.endsWith("]")) {
            h = h.substring(1, h.length() - 1);
        }
        if (h.equals("localhost") || h.endsWith(".localhost") || h.endsWith(".local")) {
            return true;
        }
        if (h.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            String[] p = h.split("\\.");
            int a = Integer.parseInt(p[0]), b = Integer.parseInt(p[1]);
            return a == 127 || a == 10 || a == 192 && b == 168 || a == 172 && b >= 16 && b <= 31 || a == 169 && b == 254;
        }
        return h.contains(":") && (h.equals("::1") || h.startsWith("fe80:") || h.startsWith("fc") || h.startsWith("fd"));
    }

    /** The layout node of a modifier node (requireLayoutNode). */
    public static LayoutNode N(ModifierNode node) {
        return NodeKit.requireLayoutNode(node);
    }
}
