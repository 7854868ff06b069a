package unnamed;

import java.util.List;

/** The types a report can give (NIP-56) that the report sheet offers, in its order. */
public final class ReportTypes {
    private ReportTypes() {
    }

    public static final List ALL = List.of("malware", "illegal", "spam", "impersonation", "other");
}
