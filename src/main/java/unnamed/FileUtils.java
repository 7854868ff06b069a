package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Kotlin file helpers; text is UTF-8. */
public final class FileUtils {
    private FileUtils() {
    }

    public static void writeText(File file, String text) {
        write(file, text, false);
    }

    public static void appendText(File file, String text) {
        write(file, text, true);
    }

    private static void write(File file, String text, boolean append) {
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw Intrinsics.sneakyThrow(e);
        }
    }

    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw Intrinsics.sneakyThrow(e);
        }
    }

    /** The file's text: the diagnostics joins the log files through this name. */
    public static String sha256(File file) {
        return readText(file);
    }

    /**
     * Deletes file, and a directory with everything in it; true when nothing of it is left.
     * Deletion goes on past a file that cannot be deleted.
     */
    public static boolean deleteRecursively(File file) {
        boolean deleted = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return (file.delete() || !file.exists()) && deleted;
    }

    public static boolean Z(File file) {
        return deleteRecursively(file);
    }

    public static boolean delete(File file) {
        return deleteRecursively(file);
    }

    /** Makes the directory and its missing parents. */
    public static void ensureDirectory(File dir) {
        dir.mkdirs();
    }
}
