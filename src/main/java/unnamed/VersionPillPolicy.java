package unnamed;

import java.util.List;

/**
 * The version pill's layout (kind 2): its children (version, optional arrow and target version,
 * optional status icon) side by side, each centred vertically. Rebuilt when the target version or
 * the status changes.
 */
public final class VersionPillPolicy implements MeasurePolicy {
    public final String targetVersion;
    public final InstallStatus status;
    public final int kind;
    private final RowMeasurePolicy row = new RowMeasurePolicy(Arrangement.Start, UiKeys.CENTER_VERTICAL);

    public VersionPillPolicy(String targetVersion, InstallStatus status, int kind) {
        this.targetVersion = targetVersion;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public PagedSource measure(MeasureScope scope, List measurables, long constraints) {
        return row.measure(scope, measurables, constraints);
    }
}
