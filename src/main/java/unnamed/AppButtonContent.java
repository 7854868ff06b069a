package unnamed;

/**
 * AppButton's content row: a progress indicator while loading, else the optional icon (iconRes)
 * and the text, in contentColor when given, else in the style's text colour. Waits for
 * AppComponentsKt (and its icon painter) to come into the build.
 */
public final class AppButtonContent implements TriFunction {
    public final boolean loading;
    public final ButtonVariant style;
    public final Integer iconRes;
    public final String text;
    public final ColorValue contentColor;

    public AppButtonContent(boolean loading, ButtonVariant style, Integer iconRes, String text, ColorValue contentColor) {
        this.loading = loading;
        this.style = style;
        this.iconRes = iconRes;
        this.text = text;
        this.contentColor = contentColor;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("AppButtonContent waits for AppComponentsKt");
    }
}
