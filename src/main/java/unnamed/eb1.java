package unnamed;

/**
 * The request defaults an image loader is built with (ImageLoaderOptions.defaults); no code
 * shows their fields yet, so two are equal only when they are the same.
 */
public final class eb1 {
}
