/*
 * Exercises DiskCache bookkeeping, a ViewModelFactory, and a ComponentDialog's lifecycle under
 * Robolectric. cacheWith places readable entries straight into lruEntries, each with two 4-byte
 * files, and adds their lengths to size by hand, so tests start without reading a journal. The
 * cache tests then check that snapshots, removal, trimming and journal rebuilding keep the map,
 * the size total and the files on disk in step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import androidx.lifecycle.ViewModel;

import dev.welsalio.app.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NetMiscTest {
    static class TestModel extends ViewModel {
    }

    private static DiskCache cacheWith(String... keys) throws Exception {
        File dir = Files.createTempDirectory("disk").toFile();
        // Each call gets a fresh temporary directory, so tests never see one another's files.
        DiskCache cache = new DiskCache(FileSystem2.SYSTEM, new FilePath(dir.getPath()), 10);
        for (String key : keys) {
            DiskEntry entry = new DiskEntry(cache, key);
            entry.readable = true;
            for (int i = 0; i < 2; i++) {
                ((FilePath) entry.cleanFiles.get(i)).toFile().createNewFile();
                entry.lengths[i] = 4;
                // Size is kept in step by hand, and each key adds 8 bytes.
                cache.size += 4;
            }
            cache.lruEntries.put(key, entry);
        }
        return cache;
    }

    /** An entry removed while snapshots read it is deleted only when the last one closes. */
    @Test
    public void removedEntryLivesUntilLastSnapshotCloses() throws Exception {
        DiskCache cache = cacheWith("k");
        DiskEntry entry = cache.lruEntries.get("k");
        ScopedLease first = entry.snapshot();
        ScopedLease second = entry.snapshot();
        // Each open snapshot counts once, and removal has to respect this count.
        assertEquals(2, entry.snapshotCount);
        cache.removeEntry(entry);
        assertTrue(entry.removed);
        // A removed entry hands out no new snapshots.
        assertNull(entry.snapshot());
        first.close();
        // Closing the same lease twice releases only one hold, so the file survives until the
        // second reader closes.
        first.close();
        File value = ((FilePath) entry.cleanFiles.get(0)).toFile();
        assertTrue(value.exists());
        second.close();
        assertFalse(value.exists());
        assertFalse(cache.lruEntries.containsKey("k"));
    }

    /** A missing value file drops the entry; trimming removes least recently used entries first. */
    @Test
    public void missingFileDropsEntryAndTrimKeepsRecent() throws Exception {
        DiskCache cache = cacheWith("a", "b", "c");
        DiskEntry a = cache.lruEntries.get("a");
        ((FilePath) a.cleanFiles.get(1)).toFile().delete();
        // The missing second file makes the snapshot fail, which drops a from the map and from
        // size.
        assertNull(a.snapshot());
        assertFalse(cache.lruEntries.containsKey("a"));
        // Touching b leaves c as the least recently used entry.
        cache.lruEntries.get("b");
        cache.trimToSize();
        // From 16 bytes held by b and c, trimming evicts c and leaves b's 8.
        assertEquals(8, cache.size);
        assertTrue(cache.lruEntries.containsKey("b"));
        cache.rebuildJournal();
        String journal = new String(Files.readAllBytes(cache.journalFile.toFile().toPath()));
        // Only b survives, written as a CLEAN line with its two lengths.
        assertTrue(journal.endsWith("CLEAN b 4 4\n"));
        // A rebuilt journal starts with no pending operations.
        assertEquals(0, cache.operationCount);
    }

    @Test
    public void initializerFactoryBuildsOnlyRegisteredClasses() {
        of0 builder = new of0(1);
        TestModel model = new TestModel();
        builder.a(ps2.a(TestModel.class), extras -> model);
        ViewModelFactory factory = builder.c();
        assertSame(model, factory.create(ps2.a(TestModel.class), null));
        // Asking for ViewModel itself throws, even though TestModel is a subclass of it.
        assertThrows(IllegalArgumentException.class, () -> factory.create(ps2.a(ViewModel.class), null));
        assertThrows(IllegalArgumentException.class, () -> builder.a(ps2.a(TestModel.class), extras -> model));
    }

    /** A shown dialog is its decor view's owner and resumed; back dismisses it, ending that lifecycle. */
    @Test
    public void dialogOwnsItsLifecycleUntilDismissed() {
        ComponentDialog dialog = new ComponentDialog(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.R.style.Theme_Material_Dialog)) {
        };
        dialog.setContentView(new android.view.View(dialog.getContext()));
        dialog.show();
        LifecycleRegistry shown = dialog.getLifecycleRegistry();
        assertEquals(LifecycleState.RESUMED, shown.state);
        assertSame(dialog, dialog.getWindow().getDecorView().getTag(R.id.view_tree_lifecycle_owner));
        assertSame(dialog.getBackEventDispatcher().navigationDispatcher(), dialog.getNavigationEventDispatcher());
        // Back dismisses the dialog; idling the looper lets the pending work finish before the
        // checks run.
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(LifecycleState.DESTROYED, shown.state);
        // After destruction, the dialog hands out a new registry rather than the destroyed one.
        assertTrue(dialog.getLifecycleRegistry() != shown);
    }
}
