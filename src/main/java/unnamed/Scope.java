package unnamed;

/** What a saver is handed while saving (SaverScope): whether a value can be saved as it is. */
public interface Scope {
    boolean canBeSaved(Object value);
}
