package unnamed;

/** The components an image loader is built with (ImageLoaderOptions.componentRegistry). */
public final class m80 {
}
