package dev.welsalio.app;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import unnamed.CatalogDefaults;
import unnamed.EventUtil;

/**
 * A run's input for the stand-ins (the launcher's -Dlaunch.seed=FILE when FILE is missing, and tests): signed events,
 * one JSON event a line, as StandInServer reads them. Two publishers (kind 0) with four apps (32267, their releases
 * 30063 and APK assets 3063; a publisher's builds have one certificate, which its proof 30509 names), a catalog stack
 * and a publisher's stack (30267), the catalog's relay list (10067, signed by the catalog key), a comment (1111) and a zap receipt (9735) on an app for the activity feed.
 */
public final class SeedMaker {
    /** The publishers' and the commenter's keys. */
    public static final byte[] ALICE = key(2), BOB = key(3), CAROL = key(4);

    public static byte[] key(int seed) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) seed);
        return key;
    }

    public static String pubkey(byte[] key) {
        return EventUtil.signEvent(key, 0, 1, List.of(), "").pubkey;
    }

    public static String address(byte[] publisher, String appId) {
        return "32267:" + pubkey(publisher) + ":" + appId;
    }

    private static long now = System.currentTimeMillis() / 1000 - 86400;

    private static String line(byte[] key, int kind, List<List<String>> tags, String content) {
        return EventUtil.signEvent(key, now++, kind, tags, content).toJson() + "\n";
    }

    /** A publisher's app, its release and its APK asset. */
    public static String app(byte[] publisher, String id, String name, String topic, String version, int code) {
        return line(publisher, 32267, List.of(List.of("d", id), List.of("name", name), List.of("summary", name + " for every day"),
                        List.of("t", topic), List.of("license", "MIT"), List.of("url", "https://example.org/" + id),
                        List.of("image", "https://cdn.catalog.example/" + id + "/screen1.png")), "About " + name + ".")
                + line(publisher, 30063, List.of(List.of("d", id + "@" + version), List.of("i", id), List.of("version", version), List.of("c", "main")),
                        "Fixes in " + version + ".")
                + line(publisher, 3063, List.of(List.of("i", id), List.of("m", "application/vnd.android.package-archive"), List.of("version", version),
                        List.of("version_code", String.valueOf(code)), List.of("size", "1048576"), List.of("x", "cd".repeat(32)),
                        List.of("url", "https://cdn.catalog.example/" + id + ".apk"), List.of("apk_certificate_hash", certificate(publisher))), "");
    }

    /** The hash of the certificate that signs a publisher's builds. */
    public static String certificate(byte[] publisher) {
        return String.format("%02x", publisher[0]).repeat(32);
    }

    /** A publisher's certificate proof (30509): the certificate it vouches for (d), valid for a year. */
    public static String proof(byte[] publisher) {
        return line(publisher, 30509, List.of(List.of("d", certificate(publisher)), List.of("expiry", String.valueOf(now + 365 * 86400))), "");
    }

    /** The events of the run, with the catalog's signed by [catalog]. */
    public static String events(byte[] catalog) {
        String platform = (String) CatalogDefaults.androidAppIds.get(0);
        String notes = address(ALICE, "org.example.notes");
        String weather = address(BOB, "org.example.weather");
        String zapRequest = EventUtil.signEvent(CAROL, now, 9734, List.of(List.of("amount", "21000"), List.of("a", weather),
                List.of("p", pubkey(BOB))), "Great forecasts").toJson().toString();
        return line(catalog, 10067, List.of(List.of("r", "wss://relay.catalog.example")), "")
                + line(ALICE, 0, List.of(), "{\"name\":\"Alice Apps\",\"about\":\"Small tools for notes and photos\"}")
                + line(BOB, 0, List.of(), "{\"name\":\"Bob Tools\",\"about\":\"Weather and files\",\"lud16\":\"bob@pay.example\"}")
                + line(CAROL, 0, List.of(), "{\"name\":\"Carol\"}")
                + line(ALICE, 3, List.of(List.of("p", pubkey(CAROL))), "")
                + line(CAROL, 3, List.of(List.of("p", pubkey(BOB))), "")
                + app(ALICE, "org.example.notes", "Pocket Notes", "productivity", "1.2", 12)
                + app(ALICE, "org.example.camera", "Snap Camera", "photo", "3.0", 30)
                + app(BOB, "org.example.weather", "Weather Now", "weather", "2.1", 21)
                + app(BOB, "org.example.files", "File Box", "productivity", "0.9", 9)
                + proof(ALICE) + proof(BOB)
                + line(catalog, 30267, List.of(List.of("d", "featured"), List.of("name", "Featured"), List.of("a", notes), List.of("a", weather),
                        List.of("f", platform)), "")
                + line(ALICE, 30267, List.of(List.of("d", "alice-picks"), List.of("name", "Alice's picks"), List.of("a", notes),
                        List.of("a", address(ALICE, "org.example.camera")), List.of("f", platform)), "")
                + line(CAROL, 1111, List.of(List.of("A", notes), List.of("K", "32267"), List.of("a", notes), List.of("k", "32267"),
                        List.of("P", pubkey(ALICE)), List.of("p", pubkey(ALICE))), "Syncs fast, nice widget.")
                + line(catalog, 9735, List.of(List.of("a", weather), List.of("p", pubkey(BOB)), List.of("P", pubkey(CAROL)),
                        List.of("description", zapRequest)), "");
    }

    public static void write(Path seed, byte[] catalog) throws IOException {
        Files.writeString(seed, events(catalog));
    }
}
