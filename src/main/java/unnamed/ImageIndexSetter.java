/*
 * A callback that finds the position of imageName among the non-blank strings of the release
 * JSON's "image" array and writes it into the shared state. The stored value is -1 when the name
 * is absent, because List.indexOf returns -1.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ImageIndexSetter implements Function0 {
    public final AppRelease catalog;
    public final String imageName;
    public final MutableState result;

    public ImageIndexSetter(AppRelease appRelease, String str, MutableState mutableStateHolder) {
        this.catalog = appRelease;
        this.imageName = str;
        this.result = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        JSONObject metadata = this.catalog.json;
        List defaults = MetadataParser.DEFAULT_VALUES;
        // optJSONArray gives null when "image" is missing or is not an array; nonBlankStrings
        // receives that null as it is.
        this.result.setValue(Integer.valueOf(ListUtils.toList(MetadataParser.nonBlankStrings(metadata.optJSONArray("image"))).indexOf(this.imageName)));
        return Unit.INSTANCE;
    }
}
