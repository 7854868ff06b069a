package unnamed;

import dev.welsalio.app.R;

/** The rectangle shape that backgrounds here are drawn in (see Shapes.rectangle); the author sheet's details. */
public final class SheetKt {
    public static final OutlineShape cardShape = Shapes.rectangle;

    private SheetKt() {
    }

    /**
     * The author sheet's details (AuthorSheetContent): the publisher's name (their profile, else the key), npub and about
     * text, the button that opens their profile (onSelect with the key: the developer's proven key, else the app event's
     * signer) and close (onClose).
     */
    public static void AuthorDetails(AppRelease app, Profile profile, TitleState titleState, Function0 onClose, Function1 onSelect, Modifier modifier,
            boolean expanded, ListStyle style, Function1 onDismiss, Composer composer, int changed, int defaults) {
        String key = CommentsPendingKt.getAddressKey(app);
        BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0),
                RememberHelper.materialize(composer, modifier != null ? modifier : ModifierCompanion.INSTANCE), () -> {
                    line(ComposeUtils2.displayNameOrTruncated(key != null ? key : "", profile), ((Typography) composer.consume(TypographyLocals.LOCAL)).titleStyle, composer);
                    if (key != null) {
                        line(NavigationKt.encodeNpub(key), null, composer);
                    }
                    String about = profile instanceof Shape ? ((Shape) profile).about : null;
                    if (about != null && !StringUtils.isBlank(about)) {
                        line(about, null, composer);
                    }
                    if (key != null) {
                        Buttons.textButton(StringResources.stringResource(R.string.open_profile, composer), () -> onSelect.invoke(key),
                                SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "authorProfile"), true, composer, 0);
                    }
                    Buttons.textButton(StringResources.stringResource(R.string.close, composer), onClose,
                            SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "authorClose"), true, composer, 0);
                });
    }

    private static void line(String text, TextStyle style, Composer composer) {
        TextComposables.text(text, null, Colors.DEFAULT, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, style, composer, 0, 0, 0x1DFFA);
    }
}
