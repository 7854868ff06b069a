/*
 * Logs messages to logcat and, once install has given a directory, to app.log through a background
 * thread, and writes crash reports for uncaught exceptions. writeLog is the common path: it prints
 * to logcat, then formats a line with formatLog and queues it on executor. formatLog shortens
 * stack traces it has already seen, tracked as hash codes in recentTraceHashes. logDir and
 * crashLogWriter stay null until install sets them, so before that only logcat output happens;
 * logError also hands each error to crashLogWriter.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppLogger {
    /**
     * Null until install; readers copy it into a local once, so a single call works with one value
     * even if install runs meanwhile.
     */
    public static volatile File logDir;
    public static volatile CrashLogWriter crashLogWriter;
    /**
     * Runs the queued FileTasks one at a time, in the order writeLog submitted them, whichever
     * threads submitted them.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new LogThreadFactory());
    public static final SimpleDateFormat dateFormat;
    /**
     * Hash codes of stack traces already written in full, in insertion order, kept to about 256
     * entries by formatLog.
     */
    public static final LinkedHashSet recentTraceHashes;

    static {
        SimpleDateFormat format = new SimpleDateFormat("", Locale.US);
        // UTC keeps timestamps independent of the device's time zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat = format;
        recentTraceHashes = new LinkedHashSet<>();
    }

    /**
     * Logs at level 6 (Android's error level), then reports to crashLogWriter if one is installed;
     * anything the writer throws is swallowed so a failing writer does not propagate to the
     * caller.
     */
    public static void logError(String tag, String message, Throwable t) {
        AppLogger.writeLog(6, tag, message, t);
        CrashLogWriter crash = crashLogWriter;
        if (crash != null) {
            try {
                crash.onError(tag, message, t);
            } catch (Throwable t2) {
                // ignored
            }
        }
    }

    /**
     * Returns those of app.log.1 and app.log that exist, in that order; without install, or when
     * neither exists, the list is empty.
     */
    public static List getLogFiles() {
        File dir = logDir;
        if (dir == null) {
            return EmptyList.EMPTY;
        }
        Iterable files = ComposeUtils.listOfVarargs(new File[]{new File(dir, "app.log.1"), new File(dir, "app.log")});
        List existing = new ArrayList<>();
        for (Object visitor : files) {
            if (((File) visitor).exists()) {
                existing.add(visitor);
            }
        }
        return existing;
    }

    /**
     * Walks the throwable graph breadth-first through causes and suppressed exceptions and reports
     * whether any node's class is android.os.DeadSystemException or DeadSystemRuntimeException.
     * The visited set stops cycles, so a throwable reachable twice is expanded once. Names are
     * compared as strings, so subclasses don't match. For example, a RuntimeException whose cause
     * has a suppressed DeadSystemException returns true.
     */
    public static boolean isDeadSystemException(Throwable t) {
        AbstractCollection visited = new LinkedHashSet();
        ObjectDeque queue = new ObjectDeque();
        queue.addLast(t);
        while (true) {
            if (!queue.isEmpty()) {
                Throwable current = (Throwable) queue.removeFirst();
                if (visited.add(current)) {
                    Throwable cause = current.getCause();
                    if (cause != null) {
                        queue.addLast(cause);
                    }
                    Throwable[] suppressed = current.getSuppressed();
                    for (Throwable suppressedThrowable : suppressed) {
                        queue.addLast(suppressedThrowable);
                    }
                }
            } else {
                List flat = ListUtils.toList(visited);
                if (!flat.isEmpty()) {
                    Iterator names = flat.iterator();
                    while (names.hasNext()) {
                        String name = ((Throwable) names.next()).getClass().getName();
                        if (name.equals("android.os.DeadSystemException") || name.equals("android.os.DeadSystemRuntimeException")) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }

    /**
     * Builds one entry: timestamp, level text, tag and message, then the full stack trace, or
     * nothing when t is null. The trace is rendered with printStackTrace into a string. now is a
     * parameter so a crash report's file name and its text use the same instant.
     */
    public static String formatLog(int level, String tag, String message, Throwable t, long now) {
        String levelStr = "";
        if (level != 4) {
            if (level != 5) {
                if (level != 6) {
                    if (level != 7) {
                        levelStr = "";
                    }
                    else {
                        levelStr = "";
                    }
                }
                else {
                    levelStr = "";
                }
            }
            else {
                levelStr = "";
            }
        }
        else {
            levelStr = "";
        }
        DateFormat dateFormat = AppLogger.dateFormat;
        String timestamp;
        // SimpleDateFormat keeps mutable state and is not thread-safe, so the shared instance is
        // used under its own lock.
        synchronized (dateFormat) {
            timestamp = dateFormat.format(new Date(now));
        }
        String trace;
        if (t != null) {
            StringWriter writer = new StringWriter();
            t.printStackTrace(new PrintWriter(writer));
            trace = writer.toString();
        } else {
            trace = null;
        }
        if (trace == null) {
            trace = "";
        }
        // A stack trace already written once is shortened to its first line (crashes always keep it whole)
        if (level != 7 && trace.length() > 0) {
            AbstractCollection hashes = recentTraceHashes;
            boolean repeated;
            synchronized (hashes) {
                // Only the hash is compared, so two different traces with equal hash codes also
                // count as repeated. Adding the 257th hash removes the element ListUtils.first
                // returns, keeping the set from growing without bound.
                if (hashes.add(trace.hashCode())) {
                    if (hashes.size() > 256) {
                        hashes.remove(ListUtils.first(hashes));
                    }
                    repeated = false;
                } else {
                    repeated = true;
                }
            }
            if (repeated) {
                // For example, a second identical IOException logs the message, the trace's first
                // line trimmed and (trace above), with none of the frames.
                return timestamp + " " + levelStr + "/" + tag + ": " + message + ": "
                        + TextFunctions.trimText(TextFunctions.substringBefore(trace, '\n')).toString()
                        + " (trace above)\n";
            }
        }
        return timestamp + " " + levelStr + "/" + tag + ": " + message + "\n" + trace;
    }

    public static void log(int level, String tag, String message, Throwable t) {
        writeLog(level, tag, message, t);
    }

    /**
     * Logcat gets the message with Log.getStackTraceString appended; any failure there is
     * swallowed so the file log still runs.
     */
    public static void writeLog(int level, String tag, String message, Throwable t) {
        try {
            String fullMessage = message;
            if (t != null) {
                fullMessage = fullMessage + "\n" + Log.getStackTraceString(t);
            }
            Log.println(level, tag, fullMessage);
        } catch (Throwable t2) {
            // ignored
        }
        File dir = logDir;
        if (dir == null) {
            return;
        }
        // Formatting, and with it the timestamp and the repeat check, happens on the calling
        // thread; only the write goes to the executor.
        String line = formatLog(level, tag, message, t, System.currentTimeMillis());
        executor.execute(new FileTask(dir, line, 1));
    }

    /**
     * Level 7 keeps the full trace even if the same trace was logged before. The report goes to
     * crashes/<millis>.txt and is appended to app.log on the calling thread rather than queued, as
     * this runs inside the uncaught-exception handler.
     */
    public static void writeCrashReport(File logsDir, Thread thread, Throwable throwable) throws IOException {
        long now = System.currentTimeMillis();
        File crashDir = new File(logsDir, "crashes");
        crashDir.mkdirs();
        String line = formatLog(7, "crash", StringBuilders.concat("Uncaught on ", thread.getName()), throwable, now);
        FileUtils.writeText(new File(crashDir, now + ".txt"), line);
        FileUtils.appendText(new File(logsDir, "app.log"), line);
    }

    /** Other names of executor and recentTraceHashes. */
    public static final ExecutorService EXECUTOR = executor;
    public static final LinkedHashSet entries = recentTraceHashes;

    /** The catalog sync's names: logError(level, ...) writes a line at that level, writeLog(tag, ...) an error. */
    public static void logError(int level, String tag, String message, Throwable t) {
        writeLog(level, tag, message, t);
    }

    public static void writeLog(String tag, String message, Throwable t) {
        logError(tag, message, t);
    }

    /**
     * The start's log set-up: the log and the crash reports under dir, errors recorded by writer, and an
     * uncaught exception written as a crash report (not a dying system's) before the previous handler runs.
     */
    public static void install(File dir, CrashLogWriter writer) {
        dir.mkdirs();
        logDir = dir;
        crashLogWriter = writer;
        // The previous default handler is captured before being replaced, so it still runs after
        // the report is written.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // Dead-system exceptions get no report; the previous handler still runs.
            if (!isDeadSystemException(e)) {
                try {
                    writeCrashReport(dir, thread, e);
                } catch (Throwable ignored) {
                    // nothing more can be done while the process dies
                }
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
