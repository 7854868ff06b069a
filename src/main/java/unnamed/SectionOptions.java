package unnamed;

/** A section's options as ComposeBlock kind 0 reads them: whether the section can be dismissed. */
public final class SectionOptions {
    public final boolean dismissible;

    public SectionOptions(boolean dismissible) {
        this.dismissible = dismissible;
    }
}
