/*
 * Implements a Function1 whose behaviour depends on state, which is fixed by the constructor used.
 * State 0 takes layout coordinates for a text field and stores them. When flag is set, it also
 * refreshes selection-handle visibility and sends new geometry to the active input session. Any
 * other state takes a File and downloads the bundle into it from each catalog server in turn,
 * checking status, size and signer. It then records and accepts the first download that passes.
 * Every throwable leaves through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BundleFetchContinuation implements Function1 {
    /**
     * Branch selector: 0 for the text-field layout callback, and any other value (1 from the
     * second constructor) for the catalog download.
     */
    public final int state;
    public final Object context;
    public final boolean flag;
    public final Object source;
    public final Object items;
    public final Object label;
    public final Object extra;

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.state) {
                case 0: {
                    LegacyTextFieldState fieldState = (LegacyTextFieldState) this.context;
                    MutableState cursorHandle = fieldState.o;
                    px3 windowState = (px3) this.source;
                    TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) this.items;
                    TextFieldValue value = (TextFieldValue) this.label;
                    OffsetMapping offsetMapping = (OffsetMapping) this.extra;
                    dn1 coordinates = fieldState.h = (dn1) obj;
                    LayoutResultProxy layoutResult = fieldState.d();
                    if (layoutResult != null) {
                        layoutResult.b = coordinates;
                    }
                    // Without flag, only the coordinates are stored; handles and the input session
                    // are left untouched.
                    if (this.flag) {
                        if (fieldState.a() == SelectionHandleState.Selection) {
                            if ((Boolean) fieldState.l.getValue() && (Boolean) ((as1) windowState).a.getValue()) {
                                selectionManager.r();
                            } else {
                                selectionManager.o();
                            }
                            // vy2.h is called once with true and once with false, and the answers
                            // go to m and n respectively. The cursor state (fieldState.o) then
                            // takes TextRange.c of the value's b.
                            boolean startVisible = vy2.h(selectionManager, true);
                            fieldState.m.setValue(startVisible);
                            boolean endVisible = vy2.h(selectionManager, false);
                            fieldState.n.setValue(endVisible);
                            cursorHandle.setValue(TextRange.c(value.b));
                        } else if (fieldState.a() == SelectionHandleState.Cursor) {
                            cursorHandle.setValue(vy2.h(selectionManager, true));
                        }
                        ib0.K(fieldState, value, offsetMapping);
                        LayoutResultProxy currentLayout = fieldState.d();
                        if (currentLayout != null) {
                            InputSession session = fieldState.e;
                            // The session is updated only when one exists, b() holds, the inner
                            // coordinates report v() true and outer coordinates are present; any
                            // missing piece skips the update silently.
                            if (session != null && fieldState.b()) {
                                dn1 innerCoordinates = currentLayout.b;
                                if (innerCoordinates != null && innerCoordinates.v()) {
                                    dn1 outerCoordinates = currentLayout.c;
                                    if (outerCoordinates != null) {
                                        TextLayoutResult textLayout = currentLayout.a;
                                        vw transform = new vw(6, innerCoordinates);
                                        FloatRect innerBounds = zj1.l0(innerCoordinates);
                                        FloatRect outerBounds = innerCoordinates.I(outerCoordinates, false);
                                        // ih1.r compares the session held at session.a.b with this
                                        // one, and the geometry is sent only when they match.
                                        if (ih1.r((InputSession) session.a.b.get(), session)) {
                                            session.b.b(value, offsetMapping, textLayout, transform, innerBounds, outerBounds);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.a;
                }
                default: {
                    // In this branch, source is the catalog, items the server list, label the
                    // target for each BundleRequest, extra the tags, flag the ordering flag, and
                    // obj the file to download into.
                    CatalogClient catalogClient = (CatalogClient) this.context;
                    String catalog = (String) this.source;
                    List servers = (List) this.items;
                    String target = (String) this.label;
                    Set tags = (Set) this.extra;
                    File file = (File) obj;
                    Downloader downloader = catalogClient.downloader;
                    CatalogStore database = catalogClient.database;
                    // Servers are tried in the order FlagOrderComparator gives for flag, but the
                    // unsorted list is what goes into the stored record.
                    List sortedServers = ListUtils.R0(servers, new FlagOrderComparator(this.flag));
                    ArrayList failures = new ArrayList<>();
                    for (CatalogNameKey server : (List<CatalogNameKey>) sortedServers) {
                        String url = server.url;
                        try {
                            int status = downloader.download(BundleRequest.of(0L, url, target), file, catalogClient.settings.downloadOptions, Callbacks.DEFAULT).status;
                            // Any status other than 200 fails this server and moves on to the
                            // next, reusing the same file.
                            if (status != 200) {
                                failures.add(url + ": HTTP " + status);
                                continue;
                            }
                            if (file.length() == 0L) {
                                failures.add(url + ": empty bundle");
                                continue;
                            }
                            // The signer reported for the file must match the catalog string;
                            // otherwise the failure names the catalog in encodeNpub form.
                            if (!ih1.r(catalogClient.signatures.signerOf(new Source2(2, file)), catalog)) {
                                failures.add(url + ": bundle is not signed by " + NavigationKt.encodeNpub(catalog));
                                continue;
                            }
                        } catch (Exception e) {
                            String message = e.getMessage();
                            // Exceptions without a message fall back to a name derived from their
                            // class, so every failure entry has text after the URL.
                            if (message == null) {
                                message = ps2.a(e.getClass()).c();
                            }
                            failures.add(url + ": " + message);
                            continue;
                        }
                        // Reached only after a download passes all three checks; no later server
                        // is tried from here, since acceptance either returns or throws.
                        List tagList = ListUtils.X0((Iterable) tags);
                        ObjectRef recordRef = new ObjectRef();
                        database.transaction(new InsertLambda(catalog, servers, tagList, recordRef, 5));
                        BundleRecord record = (BundleRecord) recordRef.value;
                        long id = record.id;
                        try {
                            catalogClient.acceptBundle(id, new Source2(2, file), null);
                            return record;
                        } catch (Exception e) {
                            ZipFlags removed = new ZipFlags();
                            // If acceptance fails, the just-inserted record is deleted again, and
                            // listeners are notified only when removed reports that the delete
                            // took effect.
                            database.transaction(new DeleteLambda(removed, id, 2));
                            if (removed.value) {
                                database.notifyChanged();
                            }
                            String message;
                            // A BundleException passes through unchanged; other exceptions are
                            // wrapped, using their message, or "bundle was not accepted" when that
                            // is null.
                            throw !(e instanceof BundleException)
                                    ? new BundleException((message = e.getMessage()) == null ? "bundle was not accepted" : message)
                                    : e;
                        }
                    }
                    // Reached when every server failed or the list was empty. Example: with two
                    // servers, where the first answers HTTP 404 and the second yields an empty
                    // file, the message ends "(url1: HTTP 404; url2: empty bundle)". With no
                    // servers the parentheses are empty.
                    throw new BundleException(xd2.q("no bundle from catalog ", NavigationKt.encodeNpub(catalog), " (",
                            ListUtils.H0(failures, "; ", null, null, null, 62), ")"));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public BundleFetchContinuation(LegacyTextFieldState fieldState, boolean z, px3 windowState, TextFieldSelectionManager selectionManager, TextFieldValue value, OffsetMapping offsetMapping) {
        this.state = 0;
        this.context = fieldState;
        this.flag = z;
        this.source = windowState;
        this.items = selectionManager;
        this.label = value;
        this.extra = offsetMapping;
    }

    /**
     * Catalog variant with state 1: str is the catalog, list the servers, str2 the target, z the
     * ordering flag and set the tags.
     */
    public BundleFetchContinuation(CatalogClient catalogClient, String str, List list, String str2, boolean z, Set set) {
        this.state = 1;
        this.context = catalogClient;
        this.source = str;
        this.items = list;
        this.label = str2;
        this.flag = z;
        this.extra = set;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
