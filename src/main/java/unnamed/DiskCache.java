package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A size-bounded disk cache of entries with two value files each, kept in least-recently-used
 * order. Every change is appended to a journal, which is rewritten when it grows long.
 */
public final class DiskCache {
    public final FileSystem2 fileSystem;
    public final FilePath directory;
    public final long maxSize;
    public final FilePath journalFile;
    public final FilePath journalFileTmp;
    public final LinkedHashMap<String, DiskEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    public final Object lock = new Object();
    public long size;
    public int operationCount;
    public BufferedSink journalWriter;
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;

    public DiskCache(FileSystem2 fileSystem, FilePath directory, long maxSize) {
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.maxSize = maxSize;
        this.journalFile = directory.resolve("journal");
        this.journalFileTmp = directory.resolve("journal.tmp");
    }

    /**
     * Deletes entry's files; like the other public methods it throws IOException undeclared. An entry still read by snapshots or edited is only marked removed;
     * the last snapshot to close removes it.
     */
    public void removeEntry(DiskEntry entry) {
        try {
            remove(entry);
        } catch (IOException e) {
            throw Intrinsics.sneakyThrow(e);
        }
    }

    private void remove(DiskEntry entry) throws IOException {
        if (entry.snapshotCount > 0) {
            writeJournalLine("DIRTY " + entry.key);
        }
        if (entry.snapshotCount > 0 || entry.currentEditor != null) {
            entry.removed = true;
            return;
        }
        for (int i = 0; i < 2; i++) {
            fileSystem.delete((FilePath) entry.cleanFiles.get(i));
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        operationCount++;
        writeJournalLine("REMOVE " + entry.key);
        lruEntries.remove(entry.key);
    }

    /** Removes least recently used entries until the size fits maxSize. */
    public void trimToSize() {
        while (size > maxSize) {
            DiskEntry oldest = null;
            for (DiskEntry entry : lruEntries.values()) {
                if (!entry.removed) {
                    oldest = entry;
                    break;
                }
            }
            if (oldest == null) {
                return;
            }
            removeEntry(oldest);
        }
        trimFailed = false;
    }

    /** Writes a new journal holding only the current entries and replaces the old one with it. */
    public void rebuildJournal() {
        try {
            rebuild();
        } catch (IOException e) {
            throw Intrinsics.sneakyThrow(e);
        }
    }

    private void rebuild() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        StringBuilder text = new StringBuilder("libcore.io.DiskLruCache\n1\n1\n2\n\n");
        for (DiskEntry entry : new ArrayList<>(lruEntries.values())) {
            if (entry.currentEditor != null) {
                text.append("DIRTY ").append(entry.key).append('\n');
            } else {
                text.append("CLEAN ").append(entry.key);
                for (long length : entry.lengths) {
                    text.append(' ').append(length);
                }
                text.append('\n');
            }
        }
        BufferedSink tmp = fileSystem.sink(journalFileTmp, false);
        try {
            byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
            tmp.write(bytes, 0, bytes.length);
        } finally {
            tmp.close();
        }
        fileSystem.atomicMove(journalFileTmp, journalFile);
        journalWriter = fileSystem.sink(journalFile, true);
        operationCount = 0;
        rebuildFailed = false;
        s = false;
    }

    private void writeJournalLine(String line) throws IOException {
        if (journalWriter == null) {
            journalWriter = fileSystem.sink(journalFile, true);
        }
        byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
        journalWriter.write(bytes, 0, bytes.length);
        journalWriter.flush();
    }

    /** Set when a journal write failed (DispatchFunction kind 8 records it); a rebuilt journal clears it. */
    public boolean s;
}
