package unnamed;

/**
 * Leading icons of text context menu items (by kind): 0 the drawable attribute of a
 * TextContextMenuItem, 2 a text classification's drawable, 3 a RemoteAction's icon. They wait for
 * the Icon composable that draws them.
 */
public final class sh0 implements TriFunction {
    public final int kind;
    public final Object icon;

    public sh0(int kind, Object icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object color, Object composer, Object changed) {
        throw new IllegalStateException("sh0 kind " + kind + ": only StateLambda kind 7 builds an sh0, and no file builds that kind");
    }
}
