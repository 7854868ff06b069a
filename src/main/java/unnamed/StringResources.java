/*
 * Puts string lists into a Bundle and offers resource-string lookups under several names. Each
 * lookup passes its arguments unchanged to StringResources_androidKt. There are three kinds of
 * lookup: plain ones take only an id, formatted ones also take an argument array, and plural ones
 * also take a count that picks the quantity form. Every lookup needs the Composer it is called
 * with, because that is where the Context comes from.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** String helpers: putting a list of strings into a Bundle. */
public final class StringResources {
    private StringResources() {
    }

    public static void putStringList(Bundle bundle, String key, List list) {
        // An ArrayList is stored as it is, and any other List is first copied into a new
        // ArrayList, because putStringArrayList accepts only an ArrayList.
        bundle.putStringArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList<String>(list));
    }

    // stringResource under the names its callers use (see StringResources_androidKt).
    public static String stringResource(int id, Composer composer) {
        // Has the same result as get, getString, load and string below, so a change to how plain
        // strings are read belongs in StringResources_androidKt, not here.
        return StringResources_androidKt.stringResource(id, composer);
    }

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer);
    }

    public static String load(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        // Like the six aliases below, fills the string's format placeholders from args in order,
        // e.g. a "%1$s items" resource with args {"3"} gives "3 items".
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    public static String formatStringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    public static String formatted(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        // The count only chooses the plural form (in English, 1 picks "one" and 5 picks "other");
        // it shows up in the text only when args also contain it.
        return StringResources_androidKt.pluralStringResource(id, count, args, composer);
    }

    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer);
    }
}
