package unnamed;

/** Optional parts of the app the user turned on; showStacks shows the stacks screen. */
public final class FeatureFlags {
    public final boolean showStacks;

    public FeatureFlags(boolean showStacks) {
        this.showStacks = showStacks;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FeatureFlags && showStacks == ((FeatureFlags) o).showStacks;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(showStacks);
    }
}
