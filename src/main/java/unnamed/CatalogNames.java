package unnamed;

import java.util.Set;

/** Names of the members of a catalog archive: avatars/NAME, and ID/MEMBER entries of one app. */
public final class CatalogNames {
    /** The members an app entry may have. */
    public static final Set<String> memberNames = Set.of("icon.webp", "vector", "trust", "about", "security");

    private CatalogNames() {
    }

    /** The avatar's file name of an avatars/NAME member, else null. */
    public static String avatarName(String name) {
        if (!name.startsWith("avatars/")) {
            return null;
        }
        String file = name.substring("avatars/".length());
        return file.isEmpty() || file.indexOf('/') >= 0 ? null : file;
    }

    /** An app id: letters, digits, dots, underscores and dashes, not only dots. */
    public static boolean isValidId(String id) {
        if (id.isEmpty() || id.chars().allMatch(c -> c == '.')) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (!(Character.isLetterOrDigit(c) && c < 128 || c == '.' || c == '_' || c == '-')) {
                return false;
            }
        }
        return true;
    }
}
