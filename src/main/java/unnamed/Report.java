package unnamed;

import java.util.Map;

/** A report (DispatchFrame kind 3): its holder, key, text and values. */
public final class Report {
    public final ObjectRef holder;
    public final ReportKey key;
    public final String text;
    public final Map values;

    public Report(ObjectRef holder, ReportKey key, String text, Map values) {
        this.holder = holder;
        this.key = key;
        this.text = text;
        this.values = values;
    }
}
