package unnamed;

/**
 * The about item of the app detail list (NoteContent): text (summary or description), links, and the expand toggle when both texts exist.
 * No file holds its body yet, so it waits.
 */
public final class AboutLambda implements TriFunction {
    public final String text;
    public final Function1 onLinkClick;
    public final String summary;
    public final boolean expanded;
    public final boolean canExpand;
    public final State aboutExpanded;

    public AboutLambda(String text, Function1 onLinkClick, String summary, boolean expanded, boolean canExpand, State aboutExpanded) {
        this.text = text;
        this.onLinkClick = onLinkClick;
        this.summary = summary;
        this.expanded = expanded;
        this.canExpand = canExpand;
        this.aboutExpanded = aboutExpanded;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("AboutLambda is not reached: NoteContent, its only creator, is not created by any file");
    }
}
