/*
 * Composes themed slot content: optional main content under the primary content color, then the
 * remaining content and actions under the secondary color. Each color is chosen by the dark flag.
 */
package unnamed;

public final class ThemedContentLambda implements Function2 {
    public final Function2 content;
    public final ThemeColors colors;
    public final boolean dark;
    public final ComposableLambdaImpl actions;

    public ThemedContentLambda(Function2 content, ThemeColors colors, boolean dark, ComposableLambdaImpl actions) {
        this.content = content;
        this.colors = colors;
        this.dark = dark;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Runs the body only when the composer agrees, given bit 0 of the flags and whether the
        // two low bits differ from 2. Otherwise the group is skipped.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            boolean dark2 = dark;
            ThemeColors colors2 = colors;
            Function2 content2 = content;
            if (content2 != null) {
                // Both branches open a group with their own key, so the composer can tell the two
                // shapes apart whether or not content is present.
                c.startGroup(-864613220);
                ProvidableCompositionLocal localContent = ComposeLocals.contentColorKey;
                ColorValue key = new ColorValue(dark2 ? colors2.darkContent : colors2.lightContent);
                // The main content sees the dark or light content color only inside this provide
                // call.
                CommonKt.provide(localContent.provides(key), AesEngine.rememberCachedHolder(1241781204, new BannerContent(0, content2), c), c, 56);
                c.endGroup(false);
            } else {
                c.startGroup(-864293207);
                c.endGroup(false);
            }
            ProvidableCompositionLocal localContent = ComposeLocals.contentColorKey;
            ColorValue key = new ColorValue(dark2 ? colors2.darkSecondaryContent : colors2.lightSecondaryContent);
            // Always runs, even with no content; the secondary color applies to
            // ContentWithActions.
            CommonKt.provide(localContent.provides(key), AesEngine.rememberCachedHolder(-893579015, new ContentWithActions(content2, actions, 5), c), c, 56);
            c.startGroup(-863072055);
            c.endGroup(false);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
