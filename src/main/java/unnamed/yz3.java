package unnamed;

/** Static helpers under their short names: H runs one SQL statement on a connection; V is onGloballyPositioned; a and d lay out content in a box. */
public final class yz3 {
    private yz3() {
    }

    /** Prepares sql, steps it once and closes it. */
    public static void H(SqlConnection connection, String sql) {
        try (SqliteStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }

    /** Modifier.onGloballyPositioned(onPositioned): onPositioned gets the coordinates each time the node is placed. */
    public static Modifier V(Modifier modifier, Function1 onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }

    /** Modifier.onKeyEvent(onKeyEvent): the handler gets the key events that reach the node. */
    public static Modifier W(Modifier modifier, Function1 onKeyEvent) {
        return modifier.then(new PairedCallbackElement(onKeyEvent, null));
    }

    /** Box(modifier, contentAlignment, content): the content in a box, each child placed by alignment. */
    public static void a(Modifier modifier, Alignment alignment, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startReplaceGroup(-1990474327);
        BoxLayout.layout(composer, BoxLayout.boxMeasurePolicy(alignment, false), modifier,
                () -> content.invoke(Alignments.boxScope, composer, 6));
        composer.end(false);
    }

    /** SimpleLayout(modifier, content): the content stacked at the top start, the node as large as its largest child. */
    public static void d(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startReplaceGroup(-2105228848);
        BoxLayout.layout(composer, BoxLayout.boxMeasurePolicy(Alignments.topStart, false), modifier, () -> content.invoke(composer, 0));
        composer.end(false);
    }

    /** The clear icon of ClearSearchLambda kind 0 (a ComposableSingletons lambda); no file shows its body. */
    public static final ComposableLambdaImpl c = new ComposableLambdaImpl((Function2) (composer, changed) -> {
        throw new IllegalStateException("yz3.c: only ClearSearchLambda kind 0 uses it, and no file builds that kind (MyAppsScreenContent builds kind 2)");
    }, false, -1209389542);
}
