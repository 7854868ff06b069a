/*
 * Wraps a font's variation settings in a fixed-size list over the varargs array; equality and hash
 * follow that list, so setting order matters.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The variation settings of a font (FontVariation.Settings); empty by default. */
public final class FontSettings {
    public final List<FontSetting> settings;

    public FontSettings(FontSetting... settings) {
        // With no arguments the list is empty.
        this.settings = Arrays.asList(settings);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSettings && settings.equals(((FontSettings) other).settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }
}
