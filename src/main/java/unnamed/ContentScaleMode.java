package unnamed;

/** A lazy list state, as the remembered list state of a screen's column is typed (ListState implements it). */
public interface ContentScaleMode {
}
