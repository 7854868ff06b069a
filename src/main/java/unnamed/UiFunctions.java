package unnamed;

/** Sp text units under these names (see TextUnits). */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static long sp(double value) {
        return TextUnits.sp(value);
    }

    public static long spFromInt(int value) {
        return TextUnits.sp(value);
    }

    /** Remote images by memory cache key, as their loads decoded them. */
    static final android.util.LruCache<z02, BitmapImage> images = new android.util.LruCache<>(32);

    /**
     * AsyncImage: the image of model drawn in modifier, scaled by contentScale and tinted by
     * colorFilter. A local File is decoded once per model; a remote one (remoteImage) is drawn once
     * loaded. Until then, or when the load fails, nothing is drawn and the caller's letter stays visible.
     */
    public static void AsyncImage(Object model, String contentDescription, Modifier modifier, ContentScaling contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        boolean modelChanged = composer.changed(model);
        Object remembered = composer.rememberedValue();
        if (modelChanged || remembered == ComposerEmpty.EMPTY) {
            android.graphics.Bitmap bitmap = model instanceof java.io.File
                    ? android.graphics.BitmapFactory.decodeFile(((java.io.File) model).getPath()) : null;
            remembered = bitmap != null ? new BitmapImage(bitmap) : remoteImage(model, composer);
            composer.updateRememberedValue(remembered);
        }
        if (remembered instanceof MutableState) {
            remembered = ((MutableState) remembered).getValue();
        }
        Modifier semantics = ModifierCompanion.INSTANCE;
        if (contentDescription != null) {
            semantics = SemanticsModifiers.semantics(semantics, false, new gk(contentDescription, 8));
        }
        Modifier drawn = remembered instanceof BitmapImage
                ? modifier.then(new BitmapImageElement((BitmapImage) remembered, contentScale, colorFilter)) : modifier;
        aw.a(drawn.then(semantics), composer, 0);
    }

    /**
     * A remote model (an image request's data, or a URL): a state holding its image from the cache under
     * the request's memory cache key (else the URL), or null until a load on the I/O dispatcher, over the
     * app's download client (its host map and Tor route), decodes it. A failed load leaves it null.
     */
    private static MutableState remoteImage(Object model, Composer composer) {
        gb1 request = model instanceof gb1 ? (gb1) model : null;
        Object data = request != null ? request.data : model;
        if (!(data instanceof String || data instanceof android.net.Uri)) {
            return null;
        }
        String url = data.toString();
        z02 key = request != null && request.memoryCacheKey != null ? request.memoryCacheKey : new z02(url);
        MutableState state = StateFactory.mutableStateOf(images.get(key));
        if (state.getValue() == null) {
            dev.welsalio.app.WelsalioApplication app = (dev.welsalio.app.WelsalioApplication)
                    ((android.content.Context) composer.consume(o9.b)).getApplicationContext();
            Launchers.launch(app.scope, IoDispatcher.instance, null, (scope, continuation) -> {
                try (HttpResponse response = app.network.getRedirectClients().client.b(new Request2(new RequestBuilder(8).url(url))).execute()) {
                    BufferedSource source = response.body.source();
                    Buffer2 buffer = new Buffer2();
                    while (response.successful && source.read(65536L, buffer) != -1) {
                    }
                    byte[] bytes = buffer.readByteArray(buffer.size);
                    android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap != null) {
                        BitmapImage image = new BitmapImage(bitmap);
                        images.put(key, image);
                        state.setValue(image);
                    }
                } catch (java.io.IOException | RuntimeException e) {
                    AppLogger.writeLog(5, "AsyncImage", "cannot load " + url, e);
                }
                return Unit.INSTANCE;
            }, 2);
        }
        return state;
    }
}
