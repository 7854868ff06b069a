package unnamed;

/** The label of a search filter chip: the service type's display name. */
public final class FilterLabels {
    public static String label(ServiceType type) {
        return Ranges.displayName(type);
    }
}
