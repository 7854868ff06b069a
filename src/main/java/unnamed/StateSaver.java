package unnamed;

/**
 * Turns a value into something a StateRegistry can save (save, called with the registry and
 * the value) and back (restore), for rememberSaveable.
 */
public final class StateSaver {
    /** Saves values as they are; a MutableState is saved as its value. */
    public static final StateSaver AUTO = new StateSaver((registry, value) -> value, value -> value);
    final Function2 save;
    final Function1 restore;

    public StateSaver(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    public static StateSaver create(Function2 save, Function1 restore) {
        return new StateSaver(save, restore);
    }

    public Object save(StateRegistry registry, Object value) {
        return save.invoke(registry, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }

    /**
     * Like remember, and the value survives the saving and restoring of the registry: it is
     * saved under the call's compound key hash while the call is in the composition.
     */
    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Function0 init, Composer composer) {
        String key = Integer.toString(Long.hashCode(composer.compoundKeyHash), 36);
        StateRegistry registry = (StateRegistry) composer.consume(StateRegistry.LOCAL);
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (changed || value == ComposerEmpty.EMPTY) {
            Object restored = registry == null ? null : registry.consumeRestored(key);
            value = restored != null ? saver.restore(restored) : init.invoke();
            composer.updateRememberedValue(value);
        }
        Object entry = composer.rememberedValue();
        if (entry == ComposerEmpty.EMPTY) {
            entry = new Entry();
            composer.updateRememberedValue(entry);
        }
        ((Entry) entry).update(registry, saver, key, value);
        return value;
    }

    /** Keeps the value registered with the registry while the call is remembered. */
    static final class Entry implements RememberObserver {
        StateRegistry registry;
        StateSaver saver;
        String key;
        Object value;
        Runnable unregister;

        void update(StateRegistry registry, StateSaver saver, String key, Object value) {
            boolean moved = registry != this.registry || !key.equals(this.key);
            this.registry = registry;
            this.saver = saver;
            this.key = key;
            this.value = value;
            if (moved && unregister != null) {
                unregister.run();
                register();
            }
        }

        void register() {
            unregister = registry == null ? null : registry.registerProvider(key, () -> {
                Object current = value instanceof MutableState ? ((MutableState) value).record.value : value;
                Object saved = saver.save(registry, current);
                return saver == AUTO && value instanceof MutableState ? StateFactory.mutableStateOf(saved) : saved;
            });
        }

        @Override
        public void onRemembered() {
            register();
        }

        @Override
        public void onForgotten() {
            if (unregister != null) {
                unregister.run();
                unregister = null;
            }
        }
    }
}
