/*
 * Checks two binary readers. A binary XML parser is walked event by event to find the uses-sdk
 * minimum version and the deepest element. A ZIP end-of-central-directory search is bounded by how
 * long a trailing comment it allows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class SharedNamesTest {

    @Test
    public void binaryManifestGivesUsesSdkAtDepthTwo() throws Exception {
        byte[] bytes;
        try (InputStream in = getClass().getResourceAsStream("minsdk21.axml")) {
            bytes = in.readAllBytes();
        }
        BinaryXmlParser parser = new BinaryXmlParser(ByteBuffer.wrap(bytes));
        int minSdk = -1;
        int maxDepth = 0;
        // Walking stops at event type 2; only events of type 3 are read for an element name and
        // attributes, and only their depth is recorded.
        for (int event = parser.getEventType(); event != 2; event = parser.next()) {
            if (event == 3) {
                maxDepth = Math.max(maxDepth, parser.getDepth());
                for (int i = 0; "uses-sdk".equals(parser.getElementName()) && i < parser.getAttributeCount(); i++) {
                    if (parser.attributeNameResId(i) == android.R.attr.minSdkVersion) {
                        minSdk = parser.intValue(i);
                    }
                }
            }
        }
        assertEquals(21, minSdk);
        assertEquals(2, maxDepth);
        // Plain text XML is not in the binary format, so the constructor itself throws.
        assertThrows(XmlParseException.class, () -> new BinaryXmlParser(ByteBuffer.wrap("<manifest/>".getBytes())));
    }

    @Test
    public void endOfCentralDirectoryIsFoundOnlyWithRoomForTheComment() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.setComment("note");
            zip.putNextEntry(new ZipEntry("a"));
            zip.write(1);
        }
        byte[] file = out.toByteArray();
        ByteSource source = new ByteSource() {
            public ByteBuffer a(long offset, int size) {
                return ByteBuffer.wrap(file, (int) offset, size).slice();
            }

            public ByteSource e(long offset, long size) {
                throw new UnsupportedOperationException();
            }

            public long size() {
                return file.length;
            }
        };
        // The archive's comment is four bytes, so a search allowing at most three comment bytes
        // cannot reach the record and returns null.
        assertNull(ZipSections.findEocd(source, 3));
        ObjectPair found = ZipSections.findEocd(source, 65535);
        // The end record is 22 bytes plus the comment, so with "note" it starts 26 bytes before
        // the end of the file; first holds its bytes and second its offset.
        assertEquals((long) file.length - 22 - 4, found.second);
        assertEquals(0x06054b50, ((ByteBuffer) found.first).getInt(0));
    }
}
