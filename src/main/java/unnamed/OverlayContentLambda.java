/*
 * A two-argument lambda whose kind picks the content: kind 0 draws the release's icon, and kind 1
 * renders its permissions section. Both kinds read their data from the same AppRelease.
 */
package unnamed;

public final class OverlayContentLambda implements Function2 {
    public final int kind;
    public final AppRelease content;

    public OverlayContentLambda(AppRelease release) {
        this.kind = 0;
        this.content = release;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int kind = this.kind;
        Unit unit = Unit.a;
        AppRelease r = this.content;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = ((Integer) obj1).intValue();
                // composer.S receives the low bit of the flags and whether bits 0–1 differ from 2.
                // When it returns false, V() runs instead of the icon. For example, flags of 2
                // pass false as the second argument.
                if (composer.S(i & 1, (i & 3) != 2)) {
                    AppListItems.AppIcon(r.name, r.iconUrl, 21.0f, null, r.iconFile, 0.0f, null, composer, 384, 104);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj1).intValue();
                // This branch ignores the flag argument and passes ChangedFlags.U(1) instead.
                AppDetailSectionsKt.permissionsSection(r, composer, ChangedFlags.U(1));
                return unit;
            }
        }
    }

    /**
     * The int argument is unused. Only the choice of constructor sets kind to 1.
     */
    public OverlayContentLambda(AppRelease release, int i) {
        this.kind = 1;
        this.content = release;
    }
}
