/*
 * Builds one shared SelectionColors from a fixed color and its 0.4-alpha copy.
 */
package unnamed;

public abstract class DefaultStyles {
  public static final SelectionColors DEFAULT_OVERLAY;

  static {
    long color = ColorUtils.argbToLong(0xFF4286F4L);
    DEFAULT_OVERLAY = new SelectionColors(color, ColorHelper.withAlpha(0.4f, color));
  }
}
