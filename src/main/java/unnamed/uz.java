package unnamed;

/** Implemented by Helpers only; no caller uses it. */
public interface uz {
}
