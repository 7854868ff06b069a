package unnamed;

import android.graphics.Path;

import dev.welsalio.app.install.DownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QueryDispatcher implements Function1 {
    public final int classId;

    public QueryDispatcher(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            switch (this.classId) {
                case 0: {
                    DrawScope drawScope = (DrawScope) p;
                    drawScope.getClass();
                    PathWrapper path = bc.a();
                    float startX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.2f;
                    Path nativePath = path.a;
                    nativePath.moveTo(startX, 0.0f);
                    nativePath.lineTo(Float.intBitsToFloat((int) (drawScope.d() >> (int) 32)), Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2.0f);
                    nativePath.lineTo(Float.intBitsToFloat((int) (drawScope.d() >> (int) 32)) * 0.2f, Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)));
                    nativePath.close();
                    drawScope.H(path, ColorValue.b(0.7f, ColorValue.c), bw0.p);
                    return Unit.a;
                }
                case 1: {
                    ng2 shape = AppComponentsKt.roundedShape;
                    return null;
                }
                case 2: {
                    File file = (File) p;
                    file.getClass();
                    return FileUtils.sha256(file);
                }
                case 3: {
                    InstallTask task = (InstallTask) p;
                    int defaultId = DownloadService.DEFAULT_ID;
                    task.getClass();
                    return task.key;
                }
                case 4: {
                    zl2 textStyle = (zl2) p;
                    return true;
                }
                case 5: {
                    String keyword = (String) p;
                    keyword.getClass();
                    Pair result = null;
                    int spaceIndex = we3.N(keyword, ' ', 0, 6);
                    if (spaceIndex > 0) {
                        String head = keyword.substring(0, spaceIndex);
                        String tail = keyword.substring(spaceIndex + 1);
                        result = new Pair(head, tail);
                    }
                    return result;
                }
                case 6: {
                    TokenMatch matchResult = (TokenMatch) p;
                    matchResult.getClass();
                    String fullTag = (String) ((Map) TagLookup.matchResolvedValue.getValue()).get(((GroupValues) matchResult.a()).get(1));
                    if (fullTag == null) {
                        fullTag = matchResult.a.group();
                        fullTag.getClass();
                    }
                    return fullTag;
                }
                case 7:
                    synchronized (SnapshotKernel.c) {
                        List observers = SnapshotKernel.globalWriteObservers;
                        int size = observers.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) observers.get(i)).l(p);
                        }
                    }
                    return Unit.a;
                case 8: {
                    Placer scope = (Placer) p;
                    return Unit.a;
                }
                case 9: {
                    String title = (String) p;
                    title.getClass();
                    return Unit.a;
                }
                case 10: {
                    InstallTask task = (InstallTask) p;
                    task.getClass();
                    return InstallTask.copy(task, InstallState.Confirm, 0L, null, false, null, false, 439);
                }
                case 11: {
                    InstallTask task = (InstallTask) p;
                    task.getClass();
                    return InstallTask.copy(task, InstallState.Ready, 0L, null, false, null, false, 503);
                }
                case 12: {
                    InstallTask task = (InstallTask) p;
                    task.getClass();
                    return InstallTask.copy(task, InstallState.Paused, 0L, null, false, null, false, 503);
                }
                case 13: {
                    InstallTask task = (InstallTask) p;
                    task.getClass();
                    return InstallTask.copy(task, InstallState.Confirm, 0L, null, false, null, false, 439);
                }
                case 14: {
                    InstallTask task = (InstallTask) p;
                    task.getClass();
                    return InstallTask.copy(task, InstallState.Done, 0L, null, true, null, false, 311);
                }
                case 15: {
                    InstallTask task = (InstallTask) p;
                    task.getClass();
                    return InstallTask.copy(task, InstallState.Ready, 0L, null, false, null, false, 375);
                }
                case 16: {
                    InstallTask task = (InstallTask) p;
                    task.getClass();
                    return InstallTask.copy(task, InstallState.Installing, 0L, null, true, null, false, 439);
                }
                case 17:
                    return InstallTask.copy((InstallTask) p, InstallState.Downloading, 0L, null, false, null, false, 503);
                case 18:
                    return InstallTask.copy((InstallTask) p, InstallState.Verifying, 0L, null, false, null, false, 503);
                case 19: {
                    kotlin.Pair failure = (kotlin.Pair) p;
                    failure.getClass();
                    String catalogId = ((CatalogNameKey) failure.getFirst()).id;
                    Throwable error = (Exception) failure.getSecond();
                    String message = error.getMessage();
                    return Formatter2.concatThree(catalogId, ": ", message == null ? ps2.a(error.getClass()).c() : message);
                }
                case 20: {
                    CardStore store = (CardStore) p;
                    store.getClass();
                    return store.send();
                }
                case 21: {
                    ((Boolean) p).getClass();
                    Set kinds = CatalogClient.defaultKinds;
                    return Unit.a;
                }
                case 22: {
                    CardStore store = (CardStore) p;
                    store.getClass();
                    return store.allCatalogs();
                }
                case 23: {
                    SqliteStatement statement = (SqliteStatement) p;
                    statement.getClass();
                    String column0 = Encoding.encode(statement.getBlob(0));
                    String column1 = statement.d(1);
                    String column2 = Encoding.encode(statement.getBlob(2));
                    String column3 = statement.d(3);
                    String column4 = StatementUtils.getTextOrNull(statement, 4);
                    String column4OrEmpty = column4 == null ? "" : column4;
                    Iterable entries = JsonUtils.toStrings(new JSONArray(statement.d(5)));
                    ArrayList items = new ArrayList<>();
                    for (String entry : (Iterable<String>) entries) {
                        StringPair2 item = SignatureUtils.parseItem(entry);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    long column6 = statement.getLong(6);
                    return new StackRecord(column0, column1, column2, column3, column4OrEmpty, items, column6);
                }
                case 24: {
                    SqlConnection connection = (SqlConnection) p;
                    connection.getClass();
                    SqliteStatement statement = connection.b("SELECT updated_at FROM preferences WHERE identifier = ?");
                    Long result;
                    try {
                        statement.b(1, "\u000010067");
                        result = statement.l() ? Long.valueOf(statement.getLong(0)) : null;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DatabaseCloser.closeFinally(statement, e);
                        }
                    }
                    DatabaseCloser.closeFinally(statement, null);
                    return result;
                }
                case 25: {
                    SqlConnection connection = (SqlConnection) p;
                    connection.getClass();
                    SqliteStatement stmt = connection.b("SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs ORDER BY COALESCE(position, 999999), id");
                    ListBuilder rows;
                    try {
                        ListBuilder items = CollectionUtils.createBuffer();
                        while (stmt.l()) {
                            items.add(CatalogMapper.fromRow(stmt));
                        }
                        rows = CollectionUtils.finalizeBuilder(items);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DatabaseCloser.closeFinally(stmt, e);
                        }
                    }
                    DatabaseCloser.closeFinally(stmt, null);
                    return rows;
                }
                case 26: {
                    SqlConnection connection = (SqlConnection) p;
                    connection.getClass();
                    SqliteStatement statement = connection.b("SELECT metadata FROM preferences WHERE identifier = ?");
                    JSONObject result;
                    try {
                        statement.b(1, "welsalio-device-state");
                        result = statement.l() ? new JSONObject(statement.d(0)) : null;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DatabaseCloser.closeFinally(statement, e);
                        }
                    }
                    DatabaseCloser.closeFinally(statement, null);
                    return result;
                }
                case 27: {
                    SqlConnection connection = (SqlConnection) p;
                    connection.getClass();
                    SqliteStatement stmt = connection.b("SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs WHERE position IS NOT NULL ORDER BY position ASC");
                    ListBuilder rows;
                    try {
                        ListBuilder items = CollectionUtils.createBuffer();
                        while (stmt.l()) {
                            items.add(CatalogMapper.fromRow(stmt));
                        }
                        rows = CollectionUtils.finalizeBuilder(items);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DatabaseCloser.closeFinally(stmt, e);
                        }
                    }
                    DatabaseCloser.closeFinally(stmt, null);
                    return rows;
                }
                case 28: {
                    SqlConnection connection = (SqlConnection) p;
                    connection.getClass();
                    SqliteStatement stmt = connection.b("SELECT event_json FROM publish_queue");
                    ListBuilder events;
                    try {
                        ListBuilder items = CollectionUtils.createBuffer();
                        while (stmt.l()) {
                            items.add(EventUtil.parseEvent(stmt.d(0)));
                        }
                        events = CollectionUtils.finalizeBuilder(items);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DatabaseCloser.closeFinally(stmt, e);
                        }
                    }
                    DatabaseCloser.closeFinally(stmt, null);
                    return events;
                }
                default: {
                    SqlConnection connection = (SqlConnection) p;
                    connection.getClass();
                    SqliteStatement stmt = connection.b("SELECT COUNT(*) FROM (" + CardStore.cardsQuery + ")");
                    long count;
                    try {
                        stmt.l();
                        count = stmt.getLong(0);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            DatabaseCloser.closeFinally(stmt, e);
                        }
                    }
                    DatabaseCloser.closeFinally(stmt, null);
                    return (int) count;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
