/*
 * Holds one of two argument sets: an owner, index and item for list rows, or a title, subtitle,
 * tag, click handler, modifier and leading content for a tag block. invoke passes those stored
 * arguments, the given composer and derived flags to the call that kind selects, then returns
 * Unit.
 */
package unnamed;

/**
 * Restart blocks of composable calls: when its scope recomposes, each reruns its call with the
 * arguments it was made with. kind picks the call.
 */
public final class RecomposeLambda implements Function2 {
    private final int kind;
    private final int changed;
    private final Object owner;
    private final int index;
    private final Object item;
    private final String title, subtitle, tag;
    private final Function0 onClick;
    private final Modifier modifier;
    private final ComposableLambdaImpl leadingContent;

    /**
     * Leaves every tag-block field null, so it suits only kinds other than 4.
     */
    public RecomposeLambda(Object owner, int index, Object item, int changed, int kind) {
        this(owner, index, item, null, null, null, null, null, null, changed, kind);
    }

    /**
     * Leaves owner null and index 0, so it suits only kind 4.
     */
    public RecomposeLambda(String title, String subtitle, String tag, Function0 onClick, Modifier modifier, ComposableLambdaImpl leadingContent, int changed, int kind) {
        this(null, 0, null, title, subtitle, tag, onClick, modifier, leadingContent, changed, kind);
    }

    private RecomposeLambda(Object owner, int index, Object item, String title, String subtitle, String tag, Function0 onClick, Modifier modifier, ComposableLambdaImpl leadingContent, int changed, int kind) {
        this.owner = owner;
        this.index = index;
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the stored changed flags before ChangedFlags.update derives the flags
        // handed to the call.
        int flags = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 4:
                TextStyleUtilsKt.TagBlock(title, subtitle, tag, onClick, modifier, leadingContent, (Composer) composer, flags);
                break;
            case 12:
                ((LazyItemProvider) owner).renderItem(index, item, (Composer) composer, flags);
                break;
            // Any kind other than 4 and 12 lands here, with owner cast to LazyItemProvider2.
            default:
                ((LazyItemProvider2) owner).content(index, item, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
