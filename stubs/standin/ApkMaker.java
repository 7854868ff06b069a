/*
 * Builds a minimal signed APK in memory. make writes a binary manifest, stores it in a zip and
 * inserts an APK Signature Scheme v2 block before the central directory, then records the SHA-256
 * of the file and of the certificate. Unlike a developer's build, the zip holds nothing besides
 * AndroidManifest.xml: no code and no resources.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for an app developer's build (the APKs a catalog's releases point at): a minimal APK, a
 * zip holding only a binary AndroidManifest.xml (package, versionCode, versionName, uses-sdk,
 * application), signed with APK Signature Scheme v2 (ECDSA P-256 with SHA-256, one self-signed
 * certificate), as the platform's package parser and signature verifier read it. It gives the
 * file's SHA-256 and the certificate's SHA-256 in lowercase hex, as the catalog's events carry them.
 */
public final class ApkMaker {
    public final byte[] bytes;
    public final String sha256;
    public final String certSha256;

    private ApkMaker(byte[] bytes, byte[] cert) throws GeneralSecurityException {
        this.bytes = bytes;
        this.sha256 = hex(MessageDigest.getInstance("SHA-256").digest(bytes));
        this.certSha256 = hex(MessageDigest.getInstance("SHA-256").digest(cert));
    }

    /** A new signing key (EC P-256). */
    public static KeyPair newKey() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** The APK of packageName at versionCode, signed by key. */
    public static ApkMaker make(String packageName, long versionCode, String versionName, KeyPair key) throws IOException, GeneralSecurityException {
        // The certificate is rebuilt and re-signed on every call, and SHA256withECDSA draws a
        // fresh random nonce. Two calls with the same key therefore give different certificate
        // bytes and a different certSha256, whereas a developer's releases keep one certificate.
        byte[] cert = certificate(packageName, key);
        return new ApkMaker(sign(zip(manifest(packageName, versionCode, versionName)), cert, key), cert);
    }

    /** Writes the APK to dir/name (made as needed) and returns the file. */
    public File writeTo(File dir, String name) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    // Binary XML (the chunks of the platform's ResXMLTree): the android attribute names come first
    // in the string pool, so the resource map gives their ids; attributes are in id order.
    private static final String[] ATTRS = {"label", "minSdkVersion", "versionCode", "versionName", "targetSdkVersion"};
    private static final int[] ATTR_IDS = {0x01010001, 0x0101020c, 0x0101021b, 0x0101021c, 0x01010270};

    private static byte[] manifest(String packageName, long versionCode, String versionName) {
        List<String> pool = new ArrayList<>(List.of(ATTRS));
        pool.addAll(List.of("android", "http://schemas.android.com/apk/res/android", "package", "manifest", "uses-sdk", "application",
                packageName, versionName));
        int ns = pool.indexOf("http://schemas.android.com/apk/res/android");
        ByteBuffer body = le(4096);
        chunk(body, 0x0100, ns(pool.indexOf("android"), ns));
        // Only the low 32 bits of versionCode are written, and no versionCodeMajor attribute is
        // emitted, so larger codes are cut short.
        element(body, pool, ns, "manifest", new Object[][]{
                {"versionCode", (int) versionCode}, {"versionName", versionName}, {"package", packageName}});
        // uses-sdk is fixed at minimum 24 and target 34 whatever package is built, whereas a real
        // build sets its own values.
        element(body, pool, ns, "uses-sdk", new Object[][]{{"minSdkVersion", 24}, {"targetSdkVersion", 34}});
        end(body, pool, "uses-sdk");
        element(body, pool, ns, "application", new Object[][]{{"label", packageName}});
        end(body, pool, "application");
        end(body, pool, "manifest");
        chunk(body, 0x0101, ns(pool.indexOf("android"), ns));

        ByteBuffer strings = le(4096);
        int offsets = 0;
        ByteBuffer data = le(4096);
        for (String s : pool) {
            strings.putInt(data.position());
            data.putShort((short) s.length());
            for (char c : s.toCharArray()) data.putChar(c);
            data.putShort((short) 0);
            offsets += 4;
        }
        while (data.position() % 4 != 0) data.put((byte) 0);
        ByteBuffer poolChunk = le(8192);
        poolChunk.putShort((short) 1).putShort((short) 0x1c).putInt(0x1c + offsets + data.position())
                .putInt(pool.size()).putInt(0).putInt(0).putInt(0x1c + offsets).putInt(0);
        poolChunk.put(strings.array(), 0, strings.position()).put(data.array(), 0, data.position());
        ByteBuffer map = le(8 + 4 * ATTR_IDS.length);
        map.putShort((short) 0x0180).putShort((short) 8).putInt(8 + 4 * ATTR_IDS.length);
        for (int id : ATTR_IDS) map.putInt(id);

        int size = 8 + poolChunk.position() + map.position() + body.position();
        ByteBuffer out = le(size);
        out.putShort((short) 3).putShort((short) 8).putInt(size);
        out.put(poolChunk.array(), 0, poolChunk.position()).put(map.array()).put(body.array(), 0, body.position());
        return out.array();
    }

    private static byte[] ns(int prefix, int uri) {
        return le(8).putInt(prefix).putInt(uri).array();
    }

    /** A node chunk: header (type, 16, size, line 1, no comment) and its extension. */
    private static void chunk(ByteBuffer out, int type, byte[] ext) {
        out.putShort((short) type).putShort((short) 16).putInt(16 + ext.length).putInt(1).putInt(-1).put(ext);
    }

    private static void element(ByteBuffer out, List<String> pool, int ns, String name, Object[][] attrs) {
        ByteBuffer ext = le(20 + 20 * attrs.length);
        ext.putInt(-1).putInt(pool.indexOf(name)).putShort((short) 20).putShort((short) 20)
                .putShort((short) attrs.length).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        for (Object[] a : attrs) {
            int nameIndex = pool.indexOf((String) a[0]);
            boolean text = a[1] instanceof String;
            ext.putInt(nameIndex < ATTRS.length ? ns : -1).putInt(nameIndex).putInt(text ? pool.indexOf((String) a[1]) : -1)
                    .putShort((short) 8).put((byte) 0).put((byte) (text ? 0x03 : 0x10))
                    .putInt(text ? pool.indexOf((String) a[1]) : (Integer) a[1]);
        }
        chunk(out, 0x0102, ext.array());
    }

    private static void end(ByteBuffer out, List<String> pool, String name) {
        chunk(out, 0x0103, le(8).putInt(-1).putInt(pool.indexOf(name)).array());
    }

    private static byte[] zip(byte[] manifest) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("AndroidManifest.xml");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(manifest.length);
            CRC32 crc = new CRC32();
            crc.update(manifest);
            entry.setCrc(crc.getValue());
            entry.setTime(315532800000L);
            zip.putNextEntry(entry);
            zip.write(manifest);
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // APK Signature Scheme v2: the signing block goes between the entries and the central directory.
    private static byte[] sign(byte[] zip, byte[] cert, KeyPair key) throws GeneralSecurityException {
        int eocd = zip.length - 22;
        int cdOffset = ByteBuffer.wrap(zip, eocd + 16, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        byte[] entries = java.util.Arrays.copyOfRange(zip, 0, cdOffset);
        byte[] cd = java.util.Arrays.copyOfRange(zip, cdOffset, eocd);
        byte[] end = java.util.Arrays.copyOfRange(zip, eocd, zip.length);
        // The digest reads the end record with the central directory at the signing block's offset,
        // which is where the directory starts before the block is inserted.
        byte[] digest = chunkedDigest(entries, cd, end);
        byte[] signedData = concat(
                lp(lp(concat(le(4).putInt(0x0201).array(), lp(digest)))),
                lp(lp(cert)),
                lp(new byte[0]));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(key.getPrivate());
        signer.update(signedData);
        byte[] signerBlock = concat(lp(signedData),
                lp(lp(concat(le(4).putInt(0x0201).array(), lp(signer.sign())))),
                lp(key.getPublic().getEncoded()));
        byte[] value = lp(lp(signerBlock));
        int pairLength = 4 + value.length;
        int blockSize = 8 + pairLength + 8 + 16;
        ByteBuffer block = le(8 + blockSize);
        block.putLong(blockSize).putLong(pairLength).putInt(0x7109871a).put(value).putLong(blockSize)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer.wrap(end).order(ByteOrder.LITTLE_ENDIAN).putInt(16, cdOffset + block.capacity());
        return concat(entries, block.array(), cd, end);
    }

    private static byte[] chunkedDigest(byte[]... sections) throws GeneralSecurityException {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        ByteArrayOutputStream digests = new ByteArrayOutputStream();
        int count = 0;
        for (byte[] section : sections) {
            for (int start = 0; start < section.length; start += 1 << 20) {
                int length = Math.min(1 << 20, section.length - start);
                sha.update((byte) 0xa5);
                sha.update(le(4).putInt(length).array());
                sha.update(section, start, length);
                digests.writeBytes(sha.digest());
                count++;
            }
        }
        sha.update((byte) 0x5a);
        sha.update(le(4).putInt(count).array());
        sha.update(digests.toByteArray());
        return sha.digest();
    }

    /** A self-signed X.509 v3 certificate (DER) for the key, CN = the package. */
    private static byte[] certificate(String name, KeyPair key) throws GeneralSecurityException {
        byte[] algorithm = der(0x30, der(0x06, new byte[]{0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x04, 0x03, 0x02}));
        byte[] cn = der(0x30, der(0x31, der(0x30, concat(der(0x06, new byte[]{0x55, 0x04, 0x03}),
                der(0x0c, name.getBytes(StandardCharsets.UTF_8))))));
        byte[] validity = der(0x30, concat(der(0x17, "250101000000Z".getBytes(StandardCharsets.US_ASCII)),
                der(0x17, "491231235959Z".getBytes(StandardCharsets.US_ASCII))));
        // The certificate carries no extensions. Its serial comes from the package name's hash
        // code, and its validity window is fixed rather than read from a clock.
        byte[] tbs = der(0x30, concat(der(0xa0, der(0x02, new byte[]{2})),
                der(0x02, BigInteger.valueOf(name.hashCode() & 0x7fffffffL).toByteArray()),
                algorithm, cn, validity, cn, key.getPublic().getEncoded()));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(key.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        return der(0x30, concat(tbs, algorithm, der(0x03, concat(new byte[]{0}, signature))));
    }

    private static byte[] der(int tag, byte[] content) {
        int n = content.length;
        byte[] length = n < 128 ? new byte[]{(byte) n} : n < 256 ? new byte[]{(byte) 0x81, (byte) n}
                : new byte[]{(byte) 0x82, (byte) (n >> 8), (byte) n};
        return concat(new byte[]{(byte) tag}, length, content);
    }

    /** A little-endian length prefix (uint32) and the bytes. */
    private static byte[] lp(byte[] content) {
        return concat(le(4).putInt(content.length).array(), content);
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }
}
