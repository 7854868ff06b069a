package unnamed;

/** First argument of the composable that ModifierExt.closeWith restarts (ComposeContentLambda2 kind 6). */
public interface ConnectionSource {
}
