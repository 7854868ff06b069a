/*
 * Keeps every argument of a SettingsSection call in final fields so that invoke, given a composer,
 * can run NavigationKt.SettingsSection once more with the same values. The second invoke argument
 * is not read, and the result is always Unit.
 */
package unnamed;

/** Restart block that calls SettingsSection again with the arguments of the first call. */
public final class SectionRestartLambda implements Function2 {
    public final GridColumns elevation;
    public final Modifier modifier;
    public final ip1 iconPanel;
    public final PaddingSpec sectionPanel;
    public final HorizontalArranger header;
    public final Arranger footer;
    public final FlingBehavior sectionState;
    public final boolean enabled;
    public final Orientation orientation;
    /**
     * The content function is passed on as it is; this block never calls it itself.
     */
    public final Function1 content;
    public final int changed;

    public SectionRestartLambda(GridColumns elevation, Modifier modifier, ip1 iconPanel, PaddingSpec sectionPanel, HorizontalArranger header, Arranger footer, FlingBehavior sectionState, boolean enabled, Orientation orientation, Function1 content, int changed) {
        this.elevation = elevation;
        this.modifier = modifier;
        this.iconPanel = iconPanel;
        this.sectionPanel = sectionPanel;
        this.header = header;
        this.footer = footer;
        this.sectionState = sectionState;
        this.enabled = enabled;
        this.orientation = orientation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go out in the order the constructor took them. Changed gets its lowest bit set
        // by the OR with 1 before ChangedFlags.U.
        NavigationKt.SettingsSection(elevation, modifier, iconPanel, sectionPanel, header, footer, sectionState, enabled, orientation, content, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
