package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Collects a catalog tar's entries for CatalogSync mode 0 (name, size, stream): the app ids of its
 * "id/member" entries go to seenAppIds; diff.jsonl, whose SHA-256 must be id (the hash the bundle's
 * index gives it), is read line by line into the first commit's diff line parser (CompositeLambda
 * kind 7): an app's events to its listing (parsedCursor the app, catalogTags its events), the others to adoptEvents,
 * deletes to deleteEvents, problems to issues. Lines longer than the client's JSON line limit reach the parser as null.
 */
public final class EntryCollector implements TriFunction {
    public final ContentQuery config;
    public final ArrayList issues;
    public final String id;
    public final String expectedKey;
    public final ArrayList adoptEvents;
    public final ObjectRef parsedCursor;
    public final ArrayList catalogTags;
    public final ListingSink sink;
    public final HashSet seenAppIds;
    public final ArrayList deleteEvents;

    public EntryCollector(ContentQuery config, ArrayList issues, String id, String expectedKey, ArrayList adoptEvents,
            ObjectRef parsedCursor, ArrayList catalogTags, ListingSink sink, HashSet seenAppIds, ArrayList deleteEvents) {
        this.config = config;
        this.issues = issues;
        this.id = id;
        this.expectedKey = expectedKey;
        this.adoptEvents = adoptEvents;
        this.parsedCursor = parsedCursor;
        this.catalogTags = catalogTags;
        this.sink = sink;
        this.seenAppIds = seenAppIds;
        this.deleteEvents = deleteEvents;
    }

    @Override
    public Object invoke(Object name, Object size, Object stream) {
        String entryName = (String) name;
        int slash = entryName.indexOf('/');
        if (slash > 0 && slash == entryName.lastIndexOf('/') && CatalogNames.isValidId(entryName.substring(0, slash))) {
            seenAppIds.add(entryName.substring(0, slash));
        }
        if (!entryName.equals("diff.jsonl")) {
            return Boolean.TRUE;
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        long limit = ((IoliteConfig) config.cache).maxJsonLineBytes;
        ArrayList<String> lines = new ArrayList<>();
        try {
            InputStream in = new java.io.BufferedInputStream(new DigestInputStream((InputStream) stream, digest));
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            boolean tooLong = false;
            for (int b = in.read(); ; b = in.read()) {
                if (b < 0 || b == '\n') {
                    if (b >= 0 || line.size() > 0 || tooLong) {
                        lines.add(tooLong ? null : line.toString("UTF-8"));
                    }
                    if (b < 0) {
                        break;
                    }
                    line.reset();
                    tooLong = false;
                } else if (!tooLong) {
                    line.write(b);
                    if (line.size() > limit) {
                        tooLong = true;
                        line.reset();
                    }
                }
            }
        } catch (IOException e) {
            throw new FetchException("diff.jsonl: " + e.getMessage());
        }
        // The same check as the bundle's other members (DispatchLambda kind 4).
        if (!Pairs.bytesToHex(digest.digest()).equals(id)) {
            throw new FetchException("catalog bundle changed while importing");
        }
        Function1 deletions = event -> {
            deleteEvents.add(event);
            return Unit.INSTANCE;
        };
        // An app's events (its kind 32267, releases and assets) are its listing: a run of them is written
        // by ContentQuery.flushListing (MultiTask 15) when the app changes and at the end; the others are adopted.
        Function1 events = event -> {
            String app = listingOf((Entry) event);
            if (app == null) {
                adoptEvents.add(event);
                return Unit.INSTANCE;
            }
            if (!app.equals(parsedCursor.value)) {
                flushListing();
                parsedCursor.value = app;
            }
            seenAppIds.add(app);
            catalogTags.add(event);
            return Unit.INSTANCE;
        };
        CompositeLambda parseLine = new CompositeLambda(deletions, issues, events, 7);
        for (int i = 0; i < lines.size(); i++) {
            parseLine.invoke(i, lines.get(i));
        }
        flushListing();
        return Boolean.TRUE;
    }

    private void flushListing() {
        if (parsedCursor.value != null) {
            ContentQuery.flushListing(parsedCursor, sink, catalogTags, sink.activeKeys);
        }
    }

    /** The app an event lists: a kind 32267 app's "d", a release's (30063) or APK asset's (3063) "i"; else null. */
    private static String listingOf(Entry event) {
        switch (event.kind) {
            case 32267:
                return event.getTag("d");
            case 30063:
            case 3063:
                return event.getTag("i");
            default:
                return null;
        }
    }
}
