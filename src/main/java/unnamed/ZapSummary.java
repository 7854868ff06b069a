/*
 * Immutable value for an app's zap section, with equality, hash and text over all six fields.
 * Lists, maps and support info are compared through Objects.equals, so nulls in them are allowed.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Zaps of an app: how many there are, the zappers with their amounts, their profiles, how many to show, whom the zaps support, and whether they are still loading. */
public final class ZapSummary {
    public final int total;
    public final List zappers;
    public final Map profiles;
    public final int maxVisible;
    public final SupportInfo supportInfo;
    public final boolean loading;

    public ZapSummary(int total, List zappers, Map profiles, int maxVisible, SupportInfo supportInfo, boolean loading) {
        this.total = total;
        this.zappers = zappers;
        this.profiles = profiles;
        this.maxVisible = maxVisible;
        this.supportInfo = supportInfo;
        this.loading = loading;
    }

    @Override
    public boolean equals(Object other) {
        // Same instance: equal without comparing fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZapSummary)) {
            return false;
        }
        ZapSummary o = (ZapSummary) other;
        // List equality is element by element in order, so the same zappers in another order make
        // two summaries unequal. Map equality ignores order.
        return total == o.total
                && Objects.equals(zappers, o.zappers)
                && Objects.equals(profiles, o.profiles)
                && maxVisible == o.maxVisible
                && Objects.equals(supportInfo, o.supportInfo)
                && loading == o.loading;
    }

    @Override
    public int hashCode() {
        // Hashes the fields equals compares, boxing the ints and the boolean, so equal summaries
        // hash equal.
        return Objects.hash(total, zappers, profiles, maxVisible, supportInfo, loading);
    }

    @Override
    public String toString() {
        return "ZapSummary(total=" + total + ", zappers=" + zappers + ", profiles=" + profiles + ", maxVisible=" + maxVisible + ", supportInfo=" + supportInfo + ", loading=" + loading + ")";
    }
}
