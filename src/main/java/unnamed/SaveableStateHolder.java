package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the saveable state of content shown under different keys (screens of a back stack):
 * while content of a key is composed its values live in a registry of its own; when it leaves,
 * they are saved and given back when content of that key is composed again. savedValues holds
 * the saved states, holders the registries of the keys composed now (also h and i).
 */
public class SaveableStateHolder {
    public final Map<Object, Map> savedValues, h;
    public final SetStorage holders = new SetStorage(), i = holders;
    StateRegistry parent;

    public SaveableStateHolder(Map savedStates) {
        this.savedValues = this.h = savedStates == null ? new HashMap<>() : new HashMap<>(savedStates);
    }

    /** Composes content with the saveable state of key. */
    public void saveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
        composer.startMovableGroup(207, key);
        parent = (StateRegistry) composer.consume(StateRegistry.LOCAL);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new StateRegistry(savedValues.get(key), value -> parent == null || parent.canBeSaved(value));
            composer.updateRememberedValue(remembered);
        }
        StateRegistry registry = (StateRegistry) remembered;
        composer.startProviders(new ProvidedValue[]{StateRegistry.LOCAL.provides(registry)});
        content.invoke(composer, 0);
        composer.endProviders();
        EffectHelpers.disposableEffect(Unit.INSTANCE, scope -> {
            holders.put(key, registry);
            savedValues.remove(key);
            return (DisposableEffectResult) () -> {
                if (holders.get(key) == registry) {
                    holders.remove(key);
                    save(key, registry);
                }
            };
        }, composer);
        composer.endMovableGroup();
    }

    final void save(Object key, StateRegistry registry) {
        Map saved = registry.performSave();
        if (saved.isEmpty()) {
            savedValues.remove(key);
        } else {
            savedValues.put(key, saved);
        }
    }

    /** Forgets the saved state of key; content composed under it now keeps none when it leaves. */
    public void removeState(Object key) {
        if (holders.remove(key) == null) {
            savedValues.remove(key);
        }
    }

    /** The saved states of all keys, including those composed now. */
    public Map performSave() {
        for (int i = holders.nextSlot(0); i >= 0; i = holders.nextSlot(i + 1)) {
            save(holders.keys[i], (StateRegistry) holders.values[i]);
        }
        return new HashMap<>(savedValues);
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

    public void provideState(Object key, Function2 content, Composer composer, int changed) {
        saveableStateProvider(key, content, composer, changed);
    }
}
