package unnamed;

/** Marker of DelegateHolder; no caller reads it through this type. */
public interface cn2 {
}
