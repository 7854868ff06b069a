package unnamed;

import dev.welsalio.app.R;

/** The icons of the app's drawables: painterResource, Icon (the painter drawn as an image) and a row's default chevron. */
public final class Icons extends PainterResources {
    private Icons() {
    }

    /** The trailing content of a clickable list row (AppComponentsKt.ListRow): a chevron. */
    public static final Function2 defaultTrailing = new Chevron();

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, Object contentScale,
            float alpha, Composer composer, int changed) {
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed);
    }

    static final class Chevron implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                CaptionText.Label(painterResource(R.drawable.ic_chevron_right, 0, composer), null,
                        SizeModifiers.size(ModifierCompanion.Empty, 20.0f), ColorTokens.textMuted, composer, 440, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
