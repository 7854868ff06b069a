package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The launcher of one registration in an ActivityResultRegistry (y: the registry, z: the key).
 * Registrations bound to a lifecycle (kind 0) and free ones (kind 1) launch alike.
 */
public final class RegistryLauncher extends ActivityResultLauncher<Object> {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;
    public final ActivityResultRegistry y;
    public final String z;

    public RegistryLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.y = registry;
        this.z = key;
    }

    @Override
    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    @Override
    public void unregister() {
        registry.unregister(key);
    }
}
