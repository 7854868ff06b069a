/*
 * Gathers many interface implementations into one class, where the type number given at
 * construction selects how a(), c, d, g, i and toString behave. Static helpers cover several jobs:
 * a timeout queue served by one daemon thread, byte holders built from hex, UTF-8 or arrays,
 * HSV-to-colour conversion, and a cipher-suite cache keyed by name in l40.d. Other instance
 * methods detect e-mail spans in text, resolve host names, and inspect SSL socket classes.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.SSLSocket;

public final class PlatformHelper implements qz0, bi0, ho, ko, ap3, ce0, vc0, vm0, yy2, cs0, EmptyMarker {
    public final int type;

    public PlatformHelper(int i) {
        this.type = i;
    }

    /**
     * Stores the new entry under its name, replacing any entry already there. findOrCreateSuite,
     * by contrast, reuses an existing entry.
     */
    public static final l40 registerCipherSuite(PlatformHelper helper, String name) {
        l40 cs = new l40(name);
        l40.d.put(name, cs);
        return cs;
    }

    /**
     * Computes the item's absolute deadline, pushes it onto the shared heap in pq.h and wakes the
     * waiting thread if needed. The daemon thread and pq.i are created on the first call only.
     */
    public static final void scheduleAndSignal(pq pq1) {
        a8 queue = pq.h;
        if (pq.i == null) {
            pq.i = new pq();
            Thread thread = new oq("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        long timeout = pq1.c;
        boolean hasDeadline = pq1.a;
        if (timeout != 0L && hasDeadline) {
            // With both a timeout and a deadline set, the earlier one wins. For example, now=1000,
            // timeout=500 and c()=1200 give min(500, 200)+1000=1200.
            pq1.g = Math.min(timeout, pq1.c() - now) + now;
        } else if (timeout != 0L) {
            pq1.g = now + timeout;
        } else {
            if (!hasDeadline) {
                // An item with neither a timeout nor a deadline cannot be scheduled.
                throw new AssertionError();
            }
            pq1.g = pq1.c();
        }
        // Heap slots are counted from 1, and slot 1 is the root that takeNextTimeout reads. The
        // array doubles when the new count reaches its length, so slot i always exists.
        int i = queue.a + 1;
        queue.a = i;
        pq[] heap = (pq[]) queue.b;
        if (i == heap.length) {
            pq[] grown = new pq[i * 2];
            wo.k0(heap, grown, 0, 0, 14);
            queue.b = grown;
        }
        queue.e(i, pq1);
        // Wake the watchdog when the new timeout is the earliest one.
        if (pq1.f == 1) {
            pq.k.signal();
        }
    }

    /**
     * Returns the next expired item, or null after a wait so that the caller loops. It returns
     * pq.i when the queue stayed empty for at least pq.m nanoseconds.
     */
    public static pq takeNextTimeout() throws InterruptedException {
        a8 queue = pq.h;
        pq pq1 = ((pq[]) queue.b)[1];
        if (pq1 == null) {
            long start = System.nanoTime();
            // This wait is in milliseconds (pq.l), but the elapsed check that follows compares
            // nanoseconds against pq.m.
            pq.k.await(pq.l, TimeUnit.MILLISECONDS);
            if (((pq[]) queue.b)[1] == null && System.nanoTime() - start >= pq.m) {
                return pq.i;
            }
            return null;
        }
        long now = System.nanoTime();
        long waitNanos = pq1.g - now;
        if (waitNanos > 0L) {
            // The root is not due yet. The call sleeps for the remaining time, or until signalled
            // by a new earlier item, then returns null so the caller checks again.
            pq.k.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // Removes the expired root and sets e to 2 before handing it out.
        queue.g(pq1);
        pq1.e = 2;
        return pq1;
    }

    public static ByteHolder decodeHex(String s) {
        // An odd length cannot form whole bytes. The message goes to bt0.h, and null is returned.
        if (s.length() % 2 != 0) {
            bt0.h((new StringBuilder("Unexpected hex string: ")).append(s).toString());
            return null;
        }
        byte[] bytes = new byte[s.length() / 2];
        int i = 0;
        while (i < bytes.length) {
            int j = i * 2;
            // Each character pair forms one byte: the first character's qc0.e value is shifted up
            // four bits and the second's is added. Values 1 and 15 give 31.
            bytes[i] = (byte) ((qc0.e(s.charAt(j)) << 4) + qc0.e(s.charAt(j + 1)));
            i++;
        }
        return new ByteHolder(bytes);
    }

    public static ByteHolder encodeUtf8(String s) {
        s.getClass();
        ByteHolder vy1 = new ByteHolder(Objects.requireNonNull(s.getBytes(Charsets.a)));
        // Keeps the source string in j next to its UTF-8 bytes.
        vy1.j = s;
        return vy1;
    }

    public static long hsvToColor(float f, float f1, float f2) {
        int i = ColorValue.h;
        kv2 colorSpace = f60.e;
        boolean flag;
        // Hue must be in 0..360, and saturation and value in 0..1. Out-of-range input is reported
        // through ed1.a.
        if (0.0f <= f && f <= 360F && 0.0f <= f1 && f1 <= 1.0F && 0.0f <= f2 && f2 <= 1.0F) {
            flag = true;
        } else {
            flag = false;
        }
        if (!flag)
            ed1.a((new StringBuilder("HSV (")).append(f).append(", ").append(f1).append(", ").append(f2).append(") must be in range (0..360, 0..1, 0..1)").toString());
        // Uses the standard HSV formula with offsets 5, 3 and 1 for red, green and blue, and alpha
        // 1. For H=0, S=1, V=1, red's k is 5, giving factor max(0, -1)=0 and channel 1, while
        // green and blue get factor 1 and channel 0.
        return oq3.a(hsvChannel(5, f, f1, f2), hsvChannel(3, f, f1, f2), hsvChannel(1, f, f1, f2), 1.0F, colorSpace);
    }

    public static float hsvChannel(int i, float f, float f1, float f2) {
        // k = (H/60 + n) mod 6, and the channel is V − V·S·clamp(min(k, 4−k), 0, 1).
        float f3 = (f / 60F + (float) i) % 6F;
        return f2 - f2 * f1 * Math.max(0.0F, Math.min(f3, Math.min(4F - f3, 1.0F)));
    }

    public static ByteHolder ofBytes(byte[] bytes) {
        ByteHolder empty = ByteHolder.k;
        int length = bytes.length;
        // hh1.r checks the range 0..length against the array size before wo.l0 builds the holder's
        // bytes.
        hh1.r(bytes.length, 0L, length);
        return new ByteHolder(wo.l0(bytes, 0, length));
    }

    @Override
    public float a() {
        // Every type returns 0.
        switch (type) {
            case 3:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public boolean b(SSLSocket socket) {
        // Accepts a socket when df3.E matches its class name against the given package prefix.
        return df3.E(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * Each long packs two floats, with the width-like value in the high 32 bits and the other in
     * the low 32 bits. The result repeats one factor in both halves.
     */
    @Override
    public long c(long l, long l1) {
        float f;
        switch (type) {
            case 20:
                // Type 20 takes the larger of the target/source ratios on the two axes. For
                // example, source (100, 50) and target (200, 200) give ratios 2 and 4, so the
                // result packs (4, 4).
                f = Math.max(Float.intBitsToFloat((int) (l1 >> 32)) / Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l1 & -1L)) / Float.intBitsToFloat((int) (l & -1L)));
                l = Float.floatToRawIntBits(f);
                return l << 32 | (long) Float.floatToRawIntBits(f) & 0xffffffffL;

            case 21:
                f = f34.s(l, l1);
                l = Float.floatToRawIntBits(f);
                return l << 32 | (long) Float.floatToRawIntBits(f) & 0xffffffffL;

            default:
                // In the default type, a source that already fits inside the target on both axes
                // keeps factor 1. Only a source that does not fit uses f34.s.
                if (Float.intBitsToFloat((int) (l >> 32)) <= Float.intBitsToFloat((int) (l1 >> 32)) && Float.intBitsToFloat((int) (l & -1L)) <= Float.intBitsToFloat((int) (l1 & -1L))) {
                    l = Float.floatToRawIntBits(1.0F);
                    return l << 32 | (long) Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                }
                f = f34.s(l, l1);
                l = Float.floatToRawIntBits(f);
                return l << 32 | (long) Float.floatToRawIntBits(f) & 0xffffffffL;
        }
    }

    @Override
    public Object d(String s, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Type 28 creates a Cipher and every other type creates a KeyAgreement. A null provider
        // falls back to the default provider lookup.
        switch (type) {
        default:
            if (provider == null) {
                return KeyAgreement.getInstance(s);
            }
            return KeyAgreement.getInstance(s, provider);

        case 28:
            if (provider == null)
                return Cipher.getInstance(s);
            // Type 28 with a provider breaks out to the provider-specific Cipher call below.
            break;
        }
        return Cipher.getInstance(s, provider);
    }

    @Override
    public na3 e(SSLSocket socket) throws NoSuchMethodException {
        Class socketClass = socket.getClass();
        Class current = socketClass;
        // Climbs the superclass chain until it reaches a class whose simple name is
        // OpenSSLSocketImpl, and throws AssertionError if the chain ends first.
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new gd(current);
    }

    @Override
    public List f(String s) {
        try {
            s.getClass();
            try {
                InetAddress[] addresses = InetAddress.getAllByName(s);
                addresses.getClass();
                return wo.A0(addresses);
            } catch (NullPointerException e) {
                UnknownHostException unknownhostexception = new UnknownHostException((new StringBuilder("Broken system behaviour for dns lookup of ")).append(s).toString());
                unknownhostexception.initCause(e);
                throw unknownhostexception;
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged and without wrapping, so the checked
            // UnknownHostException escapes even though f does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void g(Density density, int totalSize, int[] sizes, LayoutDirection layoutdirection, int[] positions) {
        switch (type) {
            default:
                // Type 3, whose toString is Arrangement#Center, positions with lo.a, and other
                // types use lo.b. The last argument is true for right-to-left layouts.
                if (layoutdirection == LayoutDirection.Ltr) {
                    lo.b(totalSize, sizes, positions, false);
                } else {
                    lo.b(totalSize, sizes, positions, true);
                }
                break;

            case 3:
                if (layoutdirection == LayoutDirection.Ltr) {
                    lo.a(totalSize, sizes, positions, false);
                } else {
                    lo.a(totalSize, sizes, positions, true);
                }
                break;
        }
    }

    @Override
    public iu1 h(CharSequence charsequence, int i, int j) {
        // Walk back from the '@' to the start of the local part; no two dots in a row.
        int start = -1;
        // Scanning leftward, afterDot starts true, so a dot right before '@' or two dots in a row
        // ends the local part. A leading dot is left out because start only moves on allowed
        // characters.
        boolean afterDot = true;
        for (int pos = i - 1; pos >= j; pos--) {
            char c = charsequence.charAt(pos);
            boolean allowed;
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c >= '\u0080') {
                allowed = true;
            } else {
                switch (c) {
                    case '!':
                    case '-':
                    case '/':
                    case '=':
                    case '?':
                    case '*':
                    case '+':
                    case '#':
                    case '$':
                    case '%':
                    case '&':
                    case '\'':
                    case '^':
                    case '_':
                    case '`':
                    case '{':
                    case '|':
                    case '}':
                    case '~':
                        allowed = true;
                        break;
                    default:
                        allowed = false;
                        break;
                }
            }
            if (allowed) {
                start = pos;
                afterDot = false;
            } else if (c == '.' && !afterDot) {
                afterDot = true;
            } else {
                break;
            }
        }
        // With no valid character before the '@', there is no address.
        if (start == -1)
            return null;
        // Walk forward over the domain, which needs at least one dot before its last character.
        boolean canEndLabel = false;
        boolean atLabelStart = true;
        int firstDot = -1;
        int end = -1;
        for (int pos = i + 1; pos < charsequence.length(); pos++) {
            char c = charsequence.charAt(pos);
            boolean alphanumeric = c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c >= '\u0080';
            if (atLabelStart) {
                if (!alphanumeric)
                    break;
                end = pos;
                atLabelStart = false;
            } else {
                if (c == '.') {
                    if (!canEndLabel)
                        break;
                    atLabelStart = true;
                    if (firstDot == -1)
                        firstDot = pos;
                    continue;
                }
                if (c == '-') {
                    // A hyphen is allowed inside a label but cannot end one. A dot right after it
                    // stops the scan, and so does the text ending there, since end then stays on
                    // the last alphanumeric.
                    canEndLabel = false;
                    continue;
                }
                if (!alphanumeric)
                    break;
                end = pos;
            }
            canEndLabel = true;
        }
        // The domain needs a dot followed by at least one more character. For "x@ex.", firstDot is
        // 4 while end is 3, so the result is null, and "x@localhost" has no dot at all.
        if (firstDot == -1 || firstDot > end)
            end = -1;
        if (end == -1)
            return null;
        // The span runs from the first local-part character to just past the last domain
        // character.
        return new iu1(LinkKind.EMAIL, start, end + 1);
    }

    @Override
    public void i(Density density, int totalSize, int[] sizes, int[] positions) {
        switch (type) {
            default:
                // The directionless version always lays out left to right, again with lo.a for
                // type 3 and lo.b otherwise.
                lo.b(totalSize, sizes, positions, false);
                break;

            case 3:
                lo.a(totalSize, sizes, positions, false);
                break;
        }
    }

    /**
     * Synchronized on this instance, it looks up the exact name first. It then tries the same name
     * with TLS_ and SSL_ swapped, and only then creates a new entry. The result is cached under
     * the requested name, so the next lookup hits directly.
     */
    public synchronized l40 findOrCreateSuite(String name) {
        name.getClass();
        LinkedHashMap linkedhashmap = l40.d;
        l40 cs = (l40) linkedhashmap.get(name);
        if (cs == null) {
            // A name accepted by df3.E as starting with TLS_ is looked up as SSL_ plus its fifth
            // character onward, and the SSL_ case swaps the other way.
            cs = (l40) linkedhashmap.get(df3.E(name, "TLS_", false) ? (new StringBuilder("SSL_")).append(name.substring(4)).toString() : df3.E(name, "SSL_", false) ? (new StringBuilder("TLS_")).append(name.substring(4)).toString() : name);
            if (cs == null) {
                cs = new l40(name);
            }
            linkedhashmap.put(name, cs);
        }
        return cs;
    }

    @Override
    public java.lang.String toString() {
        // Only types 3, 4, 16 and 17 have names here. Any other type falls back to Object's
        // toString.
        switch (type) {
        case 3:
            return "Arrangement#Center";

        case 4:
            return "Arrangement#SpaceBetween";

        case 16:
            return "Empty";

        case 17:
            return "CompositionErrorContext";

        }
        return super.toString();
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
