/*
 * These tests cover three helpers. OffsetApplier, wrapped around a recording NodeApplier, shifts
 * indexes by a fixed amount only at its own level. OffsetApplier, built from an OffsetMapping and
 * two text lengths, checks the mapped offsets in both directions. tl0, forwarding to a fake file
 * system, creates missing parent directories before opening a sink and sorts directory listings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StaticHelpersBTest {
    /** Records the calls that reach it through the long names of NodeApplier. */
    static final class RecordingApplier implements NodeApplier {
        /**
         * Each call is recorded as one string, in the order it arrives.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public Object getCurrent() {
            return "root";
        }

        @Override
        public void down(Object node) {
            calls.add("down " + node);
        }

        @Override
        public void up() {
            calls.add("up");
        }

        @Override
        public void insertTopDown(int index, Object node) {
            calls.add("insert " + index + " " + node);
        }

        @Override
        public void insertBottomUp(int index, Object node) {
            calls.add("insertBottomUp " + index + " " + node);
        }

        @Override
        public void remove(int index, int count) {
            calls.add("remove " + index + " " + count);
        }

        @Override
        public void move(int from, int to, int count) {
            calls.add("move " + from + " " + to + " " + count);
        }

        @Override
        public void clear() {
            calls.add("clear");
        }
    }

    @Test
    public void offsetApplierShiftsIndexesOnlyAtItsOwnLevel() {
        RecordingApplier target = new RecordingApplier();
        // An offset of 3 is added only at the starting level: insert 1 becomes 4, move 0 to 2
        // becomes 3 to 5, and remove 1 after up becomes 4. Between down and up, indexes pass
        // through unchanged.
        NodeApplier applier = new OffsetApplier(target, 3);
        applier.insertTopDown(1, "a");
        applier.move(0, 2, 1);
        applier.down("a");
        applier.insertBottomUp(0, "b");
        applier.remove(1, 2);
        applier.up();
        applier.remove(1, 2);
        assertEquals(List.of("insert 4 a", "move 3 5 1", "down a", "insertBottomUp 0 b", "remove 1 2", "up", "remove 4 2"),
                target.calls);
        assertEquals("root", applier.getCurrent());
    }

    /** Maps each offset by adding shift. */
    static OffsetMapping shifting(int shift) {
        return new OffsetMapping() {
            @Override
            public int r(int offset) {
                return offset + shift;
            }

            @Override
            public int n(int offset) {
                return offset - shift;
            }
        };
    }

    @Test
    public void validatingMappingRejectsOffsetsOutsideTheText() {
        // Original text of 5 characters, transformed text of 7.
        OffsetApplier mapping = new OffsetApplier(shifting(2), 5, 7);
        assertEquals(7, mapping.r(5));
        assertEquals(0, mapping.n(2));
        // Shift 3 maps 5 to 8, past the transformed length of 7, and n(1) gives −1, below 0. Both
        // throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new OffsetApplier(shifting(3), 5, 7).r(5));
        assertThrows(IllegalStateException.class, () -> mapping.n(1));
        // Positions outside the text are not checked.
        assertEquals(-5, mapping.n(-3));
    }

    /** A file system that knows a set of directories and records what is asked of it. */
    static final class FakeFileSystem extends tv0 {
        /**
         * The set of directories starts with /data alone. l adds each created directory, so x then
         * reports it as present.
         */
        final List<String> dirs = new ArrayList<>(List.of("/data"));
        final List<String> calls = new ArrayList<>();

        @Override
        public va3 B(FilePath path) {
            return null;
        }

        @Override
        public p83 b(FilePath path) {
            return null;
        }

        @Override
        public p83 A(FilePath path, boolean mustCreate) {
            calls.add("sink " + path);
            return null;
        }

        @Override
        public void d(FilePath from, FilePath to) {
        }

        @Override
        public void l(FilePath dir) {
            calls.add("mkdir " + dir);
            dirs.add(dir.path);
        }

        @Override
        public void m(FilePath path) {
        }

        @Override
        public List u(FilePath dir) {
            // The listing is returned out of order, b before a, so the sorted order seen from tl0
            // comes from tl0.
            return new ArrayList<>(List.of(new FilePath(dir + "/b"), new FilePath(dir + "/a")));
        }

        @Override
        public rv0 x(FilePath path) {
            // x returns a value only for paths held in dirs and null for every other path.
            return dirs.contains(path.path) ? new rv0(false, true, null, null, null, null, null, java.util.Map.of()) : null;
        }

        @Override
        public ok1 y(FilePath path) {
            return null;
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void forwardingFileSystemCreatesMissingParentsOutermostFirst() {
        FakeFileSystem target = new FakeFileSystem();
        tl0 fileSystem = new tl0(target);
        // Only /data exists, so the expected calls are mkdir for /data/cache, then mkdir for
        // /data/cache/images, then the sink for the file.
        fileSystem.A(new FilePath("/data/cache/images/x.png"), false);
        assertEquals(List.of("mkdir /data/cache", "mkdir /data/cache/images", "sink /data/cache/images/x.png"), target.calls);
        assertEquals(List.of(new FilePath("/data/a"), new FilePath("/data/b")), fileSystem.u(new FilePath("/data")));
    }
}
