/*
 * Holds the arguments of one ActionCard call so that call can be replayed later. invoke casts its
 * first argument to a Composer and passes the stored title, modifier, padding, click handler,
 * subtitle, content and colors to AppComponentsKt.ActionCard, along with the stored changed mask
 * after bit 0 is set and interleaveBits is applied.
 */
package unnamed;

public final class ActionCardLambda implements Function2 {
  public final String title;
  public final Modifier modifier;
  public final float padding;
  public final Function0 onClick;
  public final String subtitle;
  public final Function2 content;
  public final ComposableLambdaImpl colors;
  public final int changed;

  public ActionCardLambda(String title, Modifier modifier, float padding, Function0 onClick,
      String subtitle, Function2 content, ComposableLambdaImpl colors,
      int changed) {
    this.title = title;
    this.modifier = modifier;
    this.padding = padding;
    this.onClick = onClick;
    this.subtitle = subtitle;
    this.content = content;
    this.colors = colors;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composable, Object color) {
    // The cast and getClass throw if the second argument is null or not an Integer. Its value
    // never reaches ActionCard.
    Composer composer = (Composer) composable;
    ((Integer) color).getClass();

    int j = this.changed | 1;
    int interleavedBits = ComposeUtils2.interleaveBits(j);

    AppComponentsKt.ActionCard(this.title, this.modifier, this.padding, this.onClick,
        this.subtitle, this.content, this.colors, composer, interleavedBits);

    return Unit.INSTANCE;
  }
}
