package unnamed;

import java.util.List;

/**
 * Store list lambdas that R8 merged, by kind, over the store state. Kind 16 is the update sections'
 * selector (StoreSectionRenderer, UpdateSectionRenderer): map gives the count of a section's
 * updates that "update all" would take, shown when above 1: those not being installed now (the store's
 * install progress by app id; without a store, all). ComposeBlock kind 0, which no file builds, casts another
 * holder to this name (a section's content and options).
 */
public final class SectionState {
    public final int kind;
    public final StoreState store;

    public SectionState(int kind, StoreState store) {
        this.kind = kind;
        this.store = store;
    }

    public Object map(List updates) {
        if (kind != 16) {
            throw new IllegalStateException("SectionState kind " + kind + " is not created by any file");
        }
        int count = 0;
        for (Object entry : updates) {
            InstallProgress progress = store == null ? null : (InstallProgress) store.installProgress.get(((UpdateEntry) entry).app.appId);
            if (progress == null || !progress.isInProgress()) {
                count++;
            }
        }
        return count;
    }

    /** The section's content and options, as ComposeBlock kind 0 reads them; nothing sets them yet. */
    public SectionContent content;
    public SectionOptions options;
}
