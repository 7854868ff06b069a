package unnamed;

/** The size change part of an enter or exit transition; this program passes none. */
public final class ChangeSizeTransition {
}
