/*
 * Captures every argument of an AppCard call so it can be re-run. invoke casts the first argument
 * to a Composer, sets bit 0 of the stored changed mask, passes it through interleaveBits, and
 * calls AppListItems.AppCard with the stored values.
 */
package unnamed;

public final class ComposableCall implements Function2 {
  public final String label;
  public final String contentDescription;
  public final int changed;
  /**
   * Passed as AppCard's last argument exactly as stored, unlike changed.
   */
  public final int defaultBits;
  public final AppRelease state;
  public final Function0 provider;
  public final Modifier modifier;
  public final boolean enabled;
  public final Profile shape;
  public final String tag;
  public final boolean checked;
  public final Function2 content;

  public ComposableCall(AppRelease state, Function0 provider, Modifier modifier, boolean enabled,
      Profile shape, String label, String tag, String contentDescription, boolean checked,
      Function2 content, int changed, int defaultBits) {
    this.state = state;
    this.provider = provider;
    this.modifier = modifier;
    this.enabled = enabled;
    this.shape = shape;
    this.label = label;
    this.tag = tag;
    this.contentDescription = contentDescription;
    this.checked = checked;
    this.content = content;
    this.changed = changed;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    // The second argument is only checked: the cast and getClass throw if it is null or not an
    // Integer.
    Composer composer = (Composer) arg1;
    ((Integer) arg2).getClass();

    int highBits = this.changed | 1;

    AppListItems.AppCard(this.state, this.provider, this.modifier, this.enabled, this.shape, this.label, this.tag,
        this.contentDescription, this.checked, this.content, composer, ComposeUtils2.interleaveBits(highBits),
        this.defaultBits);

    return Unit.INSTANCE;
  }
}
