package unnamed;

/** What an image loader hands out: a bitmap (BitmapSource) or a drawable (DrawableSource). */
public interface ImageSource2 {
}
