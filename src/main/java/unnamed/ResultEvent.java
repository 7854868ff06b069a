package unnamed;

/** The result event a dialog's listener receives (StateLambda kind 19); callers use no member. */
public final class ResultEvent {}
