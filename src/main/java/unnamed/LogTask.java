package unnamed;

import java.io.File;

/** Log housekeeping on the log thread; kind 1 deletes the log files (diagnostics cleared). */
public final class LogTask implements Runnable {
    public final int kind;

    public LogTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        File dir = AppLogger.logDir;
        if (dir != null) {
            new File(dir, "app.log").delete();
            new File(dir, "app.log.1").delete();
        }
    }
}
