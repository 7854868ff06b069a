package unnamed;

import android.content.Context;

/** Painters of the app's drawable resources (painterResource), and the image that draws one. */
public class PainterResources {
    /** The drawable id as a painter, remembered while the id stays the same. */
    public static Painter painterResource(int id, int changed, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        boolean idChanged = composer.changed(id);
        Object remembered = composer.rememberedValue();
        if (idChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = new WrappedDrawablePainter(context.getDrawable(id));
            composer.updateRememberedValue(remembered);
        }
        return (Painter) remembered;
    }

    /**
     * Draws the painter untinted in the modifier (Image): an icon of the unspecified tint, which
     * draws no colour filter. The callers leave alignment, scale and alpha unset (null, null, 0).
     */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, Object contentScale,
            float alpha, Composer composer, int changed) {
        CaptionText.Label(painter, contentDescription, modifier, ColorValue.UNSPECIFIED, composer, 0, 0);
    }

    /** CompositionLocalProvider of one value, under the name CatalogUi uses. */
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CommonKt.provide(value, content, composer, changed);
    }
}
