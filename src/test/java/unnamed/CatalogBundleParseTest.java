/*
 * Builds a signed .tar.zst catalog bundle in memory and runs ContentQuery.parseCatalog on it. It
 * checks which members are kept, which warnings are raised, and that a manifest from another key
 * is refused. member writes tar headers and padding, and parse signs a manifest whose file tag
 * holds the index hash. A separate test writes an imported avatar next to the database.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.github.luben.zstd.ZstdOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ContentQuery.parseCatalog with its member callback (ParseCallback) over a .tar.zst bundle; an imported avatar's file. */
@RunWith(RobolectricTestRunner.class)
public class CatalogBundleParseTest {
    /**
     * A fixed signing key, so the public key derived from it matches the manifest signed with it.
     */
    private static final byte[] SECRET = Pairs.hexToBytes("0101010101010101010101010101010101010101010101010101010101010101");

    private static String sha256(byte[] data) throws Exception {
        return Pairs.bytesToHex(MessageDigest.getInstance("SHA-256").digest(data));
    }

    private static void member(ByteArrayOutputStream tar, String name, byte[] data) {
        // The 512-byte header gets the name at offset 0, the size as 11 octal digits at offset 124
        // (6 bytes gives 00000000006) and type '0' at offset 156.
        byte[] header = new byte[512];
        byte[] path = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(path, 0, header, 0, path.length);
        byte[] size = String.format("%011o", data.length).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(size, 0, header, 124, size.length);
        header[156] = '0';
        tar.write(header, 0, 512);
        tar.write(data, 0, data.length);
        // Data is padded with zeros to a multiple of 512: the 6-byte "An app" gets (512 - 6) % 512
        // = 506 bytes, and exactly 512 bytes gets 0.
        tar.write(new byte[(512 - data.length % 512) % 512], 0, (512 - data.length % 512) % 512);
    }

    private static ParsedCatalog parse(String pubkey, String indexText, ArrayList warnings) throws Exception {
        byte[] about = "An app".getBytes(StandardCharsets.UTF_8);
        // The ABOUT placeholder becomes the about file's SHA-256, so index lines list members by
        // their hash.
        byte[] index = indexText.replace("ABOUT", sha256(about)).getBytes(StandardCharsets.UTF_8);
        // The file tag binds the index member to its hash, and the to tag's 5 is what getToEpoch
        // reads back.
        List<List<String>> tags = List.of(List.of("file", "index", sha256(index)), List.of("to", "5"));
        Entry manifest = EventUtil.signEvent(SECRET, 1700000000L, 30078, tags, "");
        ByteArrayOutputStream tar = new ByteArrayOutputStream();
        member(tar, "manifest.json", manifest.toJson().toString().getBytes(StandardCharsets.UTF_8));
        member(tar, "index", index);
        member(tar, "app.one/about", about);
        member(tar, "app.two/about", about);
        // Two zero blocks mark the end of the archive.
        tar.write(new byte[1024], 0, 1024);
        File file = File.createTempFile("bundle", ".tar.zst");
        try (ZstdOutputStream out = new ZstdOutputStream(Files.newOutputStream(file.toPath()))) {
            out.write(tar.toByteArray());
        }
        ContentQuery reader = new ContentQuery();
        reader.order = new ArchiveLimits(100, 1 << 20, 1 << 24, 1 << 24);
        reader.cache = new IoliteConfig(Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), false, null);
        return reader.parseCatalog(new Source2(2, file), pubkey, 0L, warnings);
    }

    @Test
    public void keepsTheMembersThatTheSignedIndexLists() throws Exception {
        ArrayList warnings = new ArrayList();
        String key = Pairs.bytesToHex(Secp256k1Holder.derivePublicKey(SECRET));
        // The index lists only app.one; "not a line" gives the malformed warning, and app.two,
        // which is in the archive but not listed, is dropped with a warning.
        ParsedCatalog parsed = parse(key, "ABOUT app.one/about\nnot a line\n", warnings);
        assertEquals(key, parsed.manifest.c.pubkey);
        assertEquals(5L, CatalogClientNamesKt.getToEpoch(parsed.manifest));
        assertEquals(List.of("app.one/about"), new ArrayList<>(parsed.entries.keySet()));
        assertEquals(List.of("malformed index line", "member app.two/about is not in the index"), warnings);
    }

    @Test
    public void writesAnImportedAvatarIntoTheAvatarCache() throws Exception {
        File folder = Files.createTempDirectory("catalog").toFile();
        SqlConnection connection = new SqlConnection(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(new File(folder, "iolite.db"), null));
        ListingSink sink = new ListingSink(null, new Database(connection), new CatalogInfo(7, null, 0, false, null, 0, List.of(), List.of()), null, 0, new ArrayList());
        byte[] picture = {1, 2, 3};
        // The handler forwards to ListingSink.artifacts with an import holding one resource,
        // alice.webp.
        new ActionHandler(1, sink, ListingSink.class, "artifacts", "artifacts(Ldev/welsalio/iolite/CatalogArtifact;)V", 0, 0, 1)
                .invoke(new ImportResult(null, List.of(new ResourceEntry("alice.webp", picture)), 1));
        assertEquals(Collections.emptySet(), sink.errors);
        // The avatar lands in an avatars folder beside iolite.db, and no errors are recorded.
        assertArrayEquals(picture, Files.readAllBytes(new File(folder, "avatars/alice.webp").toPath()));
    }

    @Test
    public void refusesAManifestOfAnotherKey() {
        String other = Pairs.bytesToHex(Secp256k1Holder.derivePublicKey(Pairs.hexToBytes("0202020202020202020202020202020202020202020202020202020202020202")));
        // The manifest is signed with SECRET but the expected pubkey comes from another secret, so
        // parsing throws FetchException.
        assertThrows(FetchException.class, () -> parse(other, "ABOUT app.one/about\n", new ArrayList()));
    }
}
