package unnamed;

/** The scale part of an enter or exit transition; this program passes none. */
public final class ScaleTransition {
}
