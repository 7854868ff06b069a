package unnamed;

/** A handle remembered once per catalog screen and handed to its content; no member is read yet. */
public final class ScreenHandle {
}
