/*
 * Forwards attach, restore and save to the single SavedStateRegistry it holds, so the registry's
 * own rules still apply: restore attaches first when needed and throws once the owner is STARTED
 * or already restored.
 */
package unnamed;

import android.os.Bundle;

/** Drives an owner's SavedStateRegistry: attach, restore in onCreate, save in onSaveInstanceState. */
public final class SavedStateRegistryController {
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateRegistryController(SavedStateRegistry savedStateRegistry) {
        this.savedStateRegistry = savedStateRegistry;
    }

    public void performAttach() {
        savedStateRegistry.performAttach();
    }

    public void performRestore(Bundle savedState) {
        savedStateRegistry.performRestore(savedState);
    }

    public void performSave(Bundle outBundle) {
        savedStateRegistry.performSave(outBundle);
    }

    /**
     * Another name for performSave, with the same effect.
     */
    public void save(Bundle outBundle) {
        performSave(outBundle);
    }
}
