package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A font family made of given fonts (FontListFontFamily), e.g. resource fonts at several weights; m lists them. */
public final class wz0 extends AbstractSpec {
    public final ArrayList m;

    public wz0(List fonts) {
        this.m = new ArrayList(fonts);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wz0 && m.equals(((wz0) other).m);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }

    @Override
    public String toString() {
        return "FontListFontFamily(fonts=" + m + ')';
    }
}
