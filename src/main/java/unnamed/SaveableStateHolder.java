package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the saveable state of content shown under different keys (screens of a back stack):
 * while content of a key is composed its values live in a registry of its own; when it leaves,
 * they are saved and given back when content of that key is composed again.
 */
public class SaveableStateHolder {
    final Map<Object, Map> savedStates;
    final Map<Object, StateRegistry> registries = new LinkedHashMap<>();
    StateRegistry parent;

    public SaveableStateHolder(Map savedStates) {
        this.savedStates = savedStates == null ? new HashMap<>() : new HashMap<>(savedStates);
    }

    /** Composes content with the saveable state of key. */
    public void saveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
        composer.startMovableGroup(207, key);
        parent = (StateRegistry) composer.consume(StateRegistry.LOCAL);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new StateRegistry(savedStates.get(key), value -> parent == null || parent.canBeSaved(value));
            composer.updateRememberedValue(remembered);
        }
        StateRegistry registry = (StateRegistry) remembered;
        composer.startProviders(new ProvidedValue[]{StateRegistry.LOCAL.provides(registry)});
        content.invoke(composer, 0);
        composer.endProviders();
        EffectHelpers.disposableEffect(Unit.INSTANCE, scope -> {
            registries.put(key, registry);
            savedStates.remove(key);
            return (DisposableEffectResult) () -> {
                if (registries.get(key) == registry) {
                    registries.remove(key);
                    save(key, registry);
                }
            };
        }, composer);
        composer.endMovableGroup();
    }

    final void save(Object key, StateRegistry registry) {
        Map saved = registry.performSave();
        if (saved.isEmpty()) {
            savedStates.remove(key);
        } else {
            savedStates.put(key, saved);
        }
    }

    /** Forgets the saved state of key; content composed under it now keeps none when it leaves. */
    public void removeState(Object key) {
        if (registries.remove(key) == null) {
            savedStates.remove(key);
        }
    }

    /** The saved states of all keys, including those composed now. */
    public Map performSave() {
        for (Map.Entry<Object, StateRegistry> entry : registries.entrySet()) {
            save(entry.getKey(), entry.getValue());
        }
        return new HashMap<>(savedStates);
    }

    /** A holder remembered across recomposition and saved with the enclosing registry. */
    public static SaveableStateHolder rememberSaveableStateHolder(Composer composer) {
        StateSaver saver = new StateSaver((registry, holder) -> ((SaveableStateHolder) holder).performSave(),
                saved -> new SaveableStateHolder((Map) saved));
        SaveableStateHolder holder = (SaveableStateHolder) StateSaver.rememberSaveable(new Object[0], saver,
                () -> new SaveableStateHolder(null), composer);
        holder.parent = (StateRegistry) composer.consume(StateRegistry.LOCAL);
        return holder;
    }

    /** The short names that some callers use. */
    public void b(Object key, Function2 content, Composer composer, int changed) {
        saveableStateProvider(key, content, composer, changed);
    }

    public void c(Object key) {
        removeState(key);
    }
}
