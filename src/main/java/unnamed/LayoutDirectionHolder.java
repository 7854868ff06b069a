package unnamed;

/** A window placed from its anchor (a popup's dm2), told the anchor's layout direction by the anchor's measure policy. */
public interface LayoutDirectionHolder {
    void setParentLayoutDirection(LayoutDirection layoutDirection);
}
