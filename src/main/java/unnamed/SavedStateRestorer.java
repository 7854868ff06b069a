/*
 * Registers itself with the SavedStateRegistry under "androidx.savedstate.Restarter" when
 * constructed. When asked for its bundle, it saves the names in classesToRestore as the string
 * list "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateRestorer implements BundleProvider {
    /**
     * The set drops duplicates and keeps insertion order, so the saved list holds each entry once,
     * in the order it was added.
     */
    public final LinkedHashSet classesToRestore = new LinkedHashSet();

    public SavedStateRestorer(SavedStateRegistry savedStateRegistry) {
        savedStateRegistry.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundleOf = DatabaseCloser.bundleOf(Arrays.copyOf(new Pair[0], 0));
        StringResources.putStringList(bundleOf, "classes_to_restore", ListUtils.toList(this.classesToRestore));
        return bundleOf;
    }
}
