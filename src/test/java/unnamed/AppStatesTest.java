/*
 * Plain JUnit checks of several small helpers with no Robolectric runner: InstallTask.copy with
 * its keep-bit mask, ItemKeys lookups, FileTask log appends with rotation, hashtag links from
 * LinkResolver, and the copyable flag of DetailRow. The log tests each use a fresh temporary
 * directory, so they share no files.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;

public class AppStatesTest {
    @Test
    public void installTaskCopyReplacesOnlyTheFieldsWhoseKeepBitIsClear() {
        InstallTask task = new InstallProgress("org.example", "v1", "Example", InstallState.Downloading, 10L, 20L, false,
                "slow", true);
        // 439 keeps all but the step (bit 3) and the silent flag (bit 6), as a session commit does.
        InstallProgress installing = InstallTask.copy(task, InstallState.Installing, 0L, null, true, null, false, 439);
        // In binary 439 is 110110111, so bits 3 and 6 are the only clear bits among the low nine;
        // the step and silent flag come from the arguments, while downloaded, total, message and
        // reinstall are taken from task even though 0L and null were passed.
        assertEquals(InstallState.Installing, installing.d);
        assertTrue(installing.silent);
        assertEquals(10L, installing.downloaded);
        assertEquals(Long.valueOf(20L), installing.total);
        assertEquals("slow", installing.message);
        assertTrue(installing.reinstall);
        // 375 also clears the message (bit 7) once the download is ready.
        assertNull(InstallTask.copy(task, InstallState.Ready, 0L, null, false, null, false, 375).message);
    }

    @Test
    public void itemKeysSelectFromTheItemAtTheIndexOrGiveNoContentType() {
        ItemKeys keys = new ItemKeys(item -> "key:" + item, Arrays.asList("a", "b"), 22);
        // invoke(1) applies the key function to the item at index 1, "b".
        assertEquals("key:b", keys.invoke(1));
        // Built with this other constructor, the lookup returns null for an index inside the list.
        assertNull(new ItemKeys(4, Arrays.asList("a", "b")).invoke(0));
    }

    @Test
    public void logAppendRotatesAFullLogToTheOlderFile() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        File log = new File(dir, "app.log");
        // One byte past FileTask.LIMIT makes the existing log over the limit, so the next append
        // must rotate before writing.
        byte[] full = new byte[(int) FileTask.LIMIT + 1];
        Files.write(log.toPath(), full);
        new FileTask(dir, "line\n", 1).run();
        assertEquals("line\n", FileUtils.readText(log));
        // The rotated file holds the old log byte for byte.
        assertArrayEquals(full, Files.readAllBytes(new File(dir, "app.log.1").toPath()));
        new FileTask(dir, "more\n", 1).run();
        // The log is now small, so this append goes onto it without another rotation.
        assertEquals("line\nmore\n", FileUtils.readText(log));
    }

    @Test
    public void logAppendThatCannotWriteDoesNotThrow() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        // A directory where the log belongs: the append fails with an IOException.
        new File(dir, "app.log").mkdir();
        // The test passes only if run() absorbs the write failure instead of throwing.
        new FileTask(dir, "line\n", 1).run();
    }

    @Test
    public void hashtagLinksEncodeTheTagAsAQuery() {
        // Form encoding turns each '+' into %2B and the space into '+'.
        assertEquals("https://catalog.example/apps?q=c%2B%2B+apps", LinkResolver.INSTANCE.resolve("c++ apps"));
    }

    @Test
    public void detailRowsAreCopyableOnlyWithFlagEight() {
        // The flags 12 include the 8 bit, so the row is copyable; 4 does not.
        assertTrue(new DetailRow("App id", "org.example", null, 12).copyable);
        assertFalse(new DetailRow("Size", "2 MB", null, 4).copyable);
    }
}
