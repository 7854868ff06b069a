/*
 * Wraps a supplier and reshapes what it returns according to kind. The kinds cover near-the-end
 * detection, a threshold test, remapping or clamping a fraction, swallowing a peer-verification
 * failure, always answering true, and wrapping an HTTP client.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ConditionalSupplier implements Function0 {
    public final int kind;
    public final Function0 source;

    public ConditionalSupplier(int kind, Function0 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int sp = kind;
        Function0 func = source;
        switch (sp) {
            case 0:
                Pair value = (Pair) func.invoke();
                Integer receiver = (Integer) value.first;
                int total = ((Number) value.second).intValue();
                // Returns the total when the index is within 6 of it: with a total of 50, index 44
                // gives 50 and 43 gives null. A null index or a total of zero or less also gives
                // null.
                if (receiver != null && total > 0 && receiver >= total - 6) {
                    return Integer.valueOf(total);
                }
                return null;
            case 1:
                // True only above 0.45, exactly the point where kind 2 starts rising from 0.
                return ((Number) func.invoke()).floatValue() > 0.45f;
            case 2:
                // Maps 0.45 through 1 onto 0 through 1, so 0.725 gives 0.5; inputs below 0.45 give
                // 0.
                return Ranges.clamp((((Number) func.invoke()).floatValue() - 0.45f) / 0.55f, 0.0f, 1.0f);
            case 3:
                try {
                    // the source may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) func.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer that fails verification yields an empty list instead of an exception.
                    return EmptyList.INSTANCE;
                }
            case 4:
                func.invoke();
                return Boolean.TRUE;
            case 5:
                func.invoke();
                return Boolean.TRUE;
            case 6:
                return new ClientHolder((HttpClient) func.invoke());
            default:
                float last = ((Number) func.invoke()).floatValue();
                // Clamps to the range 0 to 1: -0.2 gives 0 and 1.3 gives 1.
                if (last < 0.0f) {
                    last = 0.0f;
                }
                if (last > 1.0f) {
                    last = 1.0f;
                }
                return Float.valueOf(last);
        }
    }
}
