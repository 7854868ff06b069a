/*
 * Captures eleven arguments and, when invoked with a Composer, forwards all of them unchanged to
 * Pairs.NavigationBar, then returns Unit. Each call recomputes the changed flags instead of
 * reusing a stored value.
 */
package unnamed;

public final class ContentLambda implements Function2 {
  public final LazyIntHolder contextProvider;
  public final Modifier scope;
  public final FloatSource navigator;
  public final EqualityPolicy onBack;
  public final HorizontalAlignment theme;
  public final TransitionState modifier;
  public final boolean enabled;
  public final t82 colors;
  public final EqualityPolicy onAction;
  public final FlingBehavior state;
  public final ComposableLambdaImpl content;

  public ContentLambda(LazyIntHolder contextProvider, Modifier scope, FloatSource navigator, EqualityPolicy onBack, HorizontalAlignment theme, TransitionState modifier, boolean enabled, t82 colors, EqualityPolicy onAction, FlingBehavior state, ComposableLambdaImpl content, int changed) {
    this.contextProvider = contextProvider;
    this.scope = scope;
    this.navigator = navigator;
    this.onBack = onBack;
    this.theme = theme;
    this.modifier = modifier;
    this.enabled = enabled;
    this.colors = colors;
    this.onAction = onAction;
    this.state = state;
    this.content = content;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument is the Composer. The second is an Integer that is only null-checked
    // through getClass.
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The changed flags passed on come from interleaveBits applied to the fixed value 49, not from
    // any field of this object.
    int changed = ComposeUtils2.interleaveBits(49);
    Pairs.NavigationBar(this.contextProvider, this.scope, this.navigator, this.onBack, this.theme, this.modifier, this.enabled, this.colors, this.onAction, this.state, this.content, composer, changed);
    return Unit.INSTANCE;
  }
}
