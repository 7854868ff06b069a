package unnamed;

import java.io.File;

/**
 * Appends a line to app.log in dir on the log thread. A log past LIMIT bytes is first moved to
 * app.log.1 (replacing the older one), so the logs stay at most two files.
 */
public final class FileTask implements Runnable {
    static final long LIMIT = 1 << 20;
    public final File dir;
    public final String line;
    public final int kind;

    public FileTask(File dir, String line, int kind) {
        this.dir = dir;
        this.line = line;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            FileUtils.ensureDirectory(dir);
            File log = new File(dir, "app.log");
            if (log.length() > LIMIT) {
                File old = new File(dir, "app.log.1");
                old.delete();
                log.renameTo(old);
            }
            FileUtils.appendText(log, line);
        } catch (Exception ignored) {
            // Logging never fails the caller.
        }
    }
}
