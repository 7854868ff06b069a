package unnamed;

import java.util.Locale;

/**
 * A profile's avatar (Avatar): the first letter of its name, centred on the avatar background, in
 * the modifier's bounds (the callers clip and size it), and the profile picture (pictureUrl) over it
 * once loaded, as AppListItems' icon draws its image.
 */
public class Avatars {
    public static void Avatar(String pubkey, String pictureUrl, String contentDescription, Modifier modifier, String name,
            Composer composer, int changed) {
        String letter = name == null ? "" : StringUtils.take(1, name.trim()).toUpperCase(Locale.ROOT);
        Modifier box = BackgroundKt.background(modifier, AppColors.avatarBackground, FrontMatter.RectangleShape);
        if (contentDescription != null) {
            box = SemanticsModifiers.semantics(box, false, new gk(contentDescription, 8));
        }
        TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL)).titleSmall;
        BoxLayout.layout(composer, BoxMeasurePolicy.boxMeasurePolicy(Alignments.center, false), box,
                () -> {
                    TextComposables.Text(letter, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            style, composer, 0, 0, 131066);
                    composer.startReplaceGroup(pictureUrl != null ? -1244948934 : -1244659363);
                    if (pictureUrl != null) {
                        UiFunctions.AsyncImage(pictureUrl, null, SizeModifiers.fillMaxSize, ContentScales.crop, null, composer, 0, 0);
                    }
                    composer.end(false);
                });
    }
}
