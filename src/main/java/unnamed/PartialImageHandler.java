package unnamed;

import android.graphics.ImageDecoder;

/** Fails the decode of an incomplete image instead of keeping its partial pixels. */
public final class PartialImageHandler implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
