package unnamed;

/** The key a report is filed under (DispatchFrame kind 3). */
public final class ReportKey {
}
