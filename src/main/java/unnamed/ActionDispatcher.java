/*
 * Packs many unrelated no-argument actions into one Function0: the constructor stores a selector
 * and one target object, and invoke switches on the selector, casts the target to the type that
 * branch expects and returns a value or Unit. Branches range from small accessors and state
 * updates to a full bitmap decode, a memory-cache sizing step, a database helper build and a
 * back-stack SavedStateHandle lookup. The decode branch does its sampling, density scaling and
 * EXIF orientation correction in that order. No state is shared between calls beyond the two final
 * fields, so one instance can be invoked repeatedly. Any Throwable a branch raises leaves invoke
 * unwrapped.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import dev.welsalio.app.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

// Several small lambdas share this class; `kind` selects which one runs.
public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and every other value falls to
     * the default HTTP-client branch.
     */
    public final int kind;
    /**
     * Receiver of the selected action; its runtime type must match the cast in that branch, or
     * invoke fails with ClassCastException.
     */
    public final Object target;

    /**
     * Nothing here ties kind to the type of target, so a mismatch shows up only when invoke runs.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so the checked exceptions thrown by the decode branch
        // need no throws clause on invoke.
        try {
            int kind = this.kind;
            // Unit is the result for branches that only perform a side effect.
            Unit unit = Unit.INSTANCE;
            // Stays null for branches whose check does not pass without throwing, e.g. the signer
            // branch when the signer and the catalog name disagree.
            Object result = null;
            Object target = this.target;
            switch (kind) {
                case 0:
                    // Asks the target node to lay itself out again; no value is computed.
                    NavigationKt.requestRelayout((ki0) target);
                    return unit;
                case 1:
                    // Delegates to the source's compute and returns its value unchanged.
                    return ((ComputedSource) target).compute();
                case 2:
                    {
                        IntState state = (IntState) target;
                        // Adds 10 to the stored int through a separate read and write, e.g. 35
                        // becomes 45.
                        state.setIntValue(state.getIntValue() + 10);
                        return unit;
                    }
                case 3:
                    {
                        AppRelease release = (AppRelease) target;
                        // Picks text for a release in priority order: a paragraph drawn from the
                        // trimmed summary, then one from the JSON "description" field, then the
                        // trimmed raw content.
                        String paragraph = MetadataParser.summaryParagraph(StringUtils.trim(release.summary).toString());
                        if (paragraph.length() == 0) {
                            String description = release.json.optString("description");
                            paragraph = MetadataParser.summaryParagraph(description);
                        }
                        // Content is the fallback only when both paragraph attempts produced an
                        // empty string.
                        return paragraph.length() == 0 ? StringUtils.trim(release.content).toString() : paragraph;
                    }
                case 4:
                    // Returns the held value itself, with the cast confirming it is a StyledText.
                    return (StyledText) target;
                case 5:
                    {
                        BitmapFactoryDecoder decoder = (BitmapFactoryDecoder) target;
                        // One Options object serves both the bounds pass and the real decode, so
                        // the out fields filled by the first pass (width, height, MIME type,
                        // config) drive the sizing decisions below.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        ImageRequestOptions imageOptions = decoder.options;
                        BufferedSource source = ((ImageSource) decoder.source).source();
                        // Wraps the source so read errors are recorded in its exception field;
                        // after each BitmapFactory pass that field is checked and rethrown.
                        ExceptionCatchingSource safeSource = new ExceptionCatchingSource(source);
                        BufferedSourceImpl buffered = new BufferedSourceImpl(safeSource);
                        options.inJustDecodeBounds = true;
                        // Bounds and EXIF are read through peeks of buffered, so those passes
                        // leave the bytes unconsumed for the final decode.
                        PeekSource boundsPeek = new PeekSource(buffered);
                        BufferedSourceImpl boundsSource = new BufferedSourceImpl(boundsPeek);
                        // With inJustDecodeBounds set, this pass only fills in size, MIME type and
                        // config; no pixels are allocated.
                        BitmapFactory.decodeStream(new SourceInputStream(1, boundsSource), null, options);
                        Exception boundsError = safeSource.exception;
                        if (boundsError != null) {
                            throw boundsError;
                        }
                        // Must be cleared before the real decode, otherwise the second
                        // decodeStream would again return no bitmap.
                        options.inJustDecodeBounds = false;
                        Paint paint = BitmapDecoding.PAINT;
                        String outMimeType = options.outMimeType;
                        ((ExifOrientationPolicy) decoder.exifPolicy).getClass();
                        ExifData exifData;
                        // EXIF orientation is read only for these four MIME types; any other type,
                        // or an unknown one, gets ExifData.NONE.
                        if (outMimeType != null && (outMimeType.equals("image/jpeg")
                                || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                                || outMimeType.equals("image/heif"))) {
                            boolean debug = ExifReader.debugEnabled;
                            PeekSource exifPeek = new PeekSource(buffered);
                            BufferedSourceImpl exifSource = new BufferedSourceImpl(exifPeek);
                            SourceInputStream exifInput = new SourceInputStream(1, exifSource);
                            ExifStream exifStream = new ExifStream(exifInput);
                            ExifReader exif = new ExifReader(exifStream);
                            // A missing Orientation tag, or one whose value cannot be parsed,
                            // counts as 1, which yields no flip and zero rotation.
                            ExifAttribute flipAttribute = exif.getAttribute("Orientation");
                            int flipOrientation;
                            if (flipAttribute != null) {
                                try {
                                    flipOrientation = flipAttribute.getIntValue(exif.byteOrder);
                                } catch (NumberFormatException e) {
                                    flipOrientation = 1;
                                }
                            } else {
                                flipOrientation = 1;
                            }
                            // Orientations 2, 4, 5 and 7 include a mirror; e.g. 7 is flipped here
                            // and is also given 90 degrees below.
                            boolean flipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4
                                    || flipOrientation == 5;
                            ExifAttribute rotationAttribute = exif.getAttribute("Orientation");
                            int rotationOrientation;
                            if (rotationAttribute != null) {
                                try {
                                    rotationOrientation = rotationAttribute.getIntValue(exif.byteOrder);
                                } catch (NumberFormatException e) {
                                    rotationOrientation = 1;
                                }
                            } else {
                                rotationOrientation = 1;
                            }
                            int degrees;
                            // Maps orientation to degrees: 3 and 4 give 180, 5 and 8 give 270, 6
                            // and 7 give 90, and every other value gives 0.
                            switch (rotationOrientation) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            exifData = new ExifData(degrees, flipped);
                        } else {
                            exifData = ExifData.NONE;
                        }
                        int rotationDegrees = exifData.rotationDegrees;
                        boolean isFlipped = exifData.isFlipped;
                        // Checks whether the EXIF peek hit a read error before any pixels are
                        // decoded.
                        Exception exifError = safeSource.exception;
                        if (exifError != null) {
                            throw exifError;
                        }
                        options.inMutable = false;
                        OptionKey colorSpaceKey = ImageOptionKeys.COLOR_SPACE;
                        // The preferred color space is set only when the request carries one;
                        // otherwise BitmapFactory keeps its own choice.
                        ColorSpace colorSpace = (ColorSpace) NavigationKt.option(imageOptions, colorSpaceKey);
                        Context context = imageOptions.context;
                        if (colorSpace != null) {
                            options.inPreferredColorSpace = (ColorSpace) NavigationKt.option(imageOptions, colorSpaceKey);
                        }
                        options.inPremultiplied = (Boolean) NavigationKt.option(imageOptions, ImageOptionKeys.PREMULTIPLIED_ALPHA);
                        Bitmap.Config config = (Bitmap.Config) NavigationKt.option(imageOptions, ImageOptionKeys.BITMAP_CONFIG);
                        // A flip or rotation is drawn below through a Canvas into a new bitmap of
                        // the decoded config, so in that case a null or HARDWARE config is
                        // replaced by ARGB_8888.
                        if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        // RGB_565 is chosen only for JPEG output requested as ARGB_8888, and only
                        // when the request allows it; JPEG carries no alpha, so halving the bytes
                        // per pixel loses no transparency.
                        if ((Boolean) NavigationKt.option(imageOptions, ImageOptionKeys.ALLOW_RGB565)
                                && config == Bitmap.Config.ARGB_8888
                                && SignatureUtils.equalsNullSafe(options.outMimeType, "image/jpeg")) {
                            config = Bitmap.Config.RGB_565;
                        }
                        Bitmap.Config outConfig = options.outConfig;
                        Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
                        // A source that the bounds pass reported as RGBA_F16 keeps that config
                        // unless HARDWARE was requested.
                        options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE
                                ? halfFloatConfig
                                : config;
                        int outWidth = options.outWidth;
                        int outHeight;
                        // Sampling and scaling need known positive bounds; otherwise the else
                        // branch decodes at full size.
                        if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                            // Width and height swap when the image is rotated by a quarter turn.
                            int srcWidth;
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                srcWidth = outWidth;
                            } else {
                                srcWidth = outHeight;
                            }
                            // E.g. a 4000x3000 image with 90 degrees of rotation is sized as 3000
                            // wide by 4000 high, matching its upright shape.
                            int srcHeight = outWidth;
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                srcHeight = outHeight;
                            }
                            TargetSize size = imageOptions.size;
                            Scale scale = imageOptions.scale;
                            OptionKey maxSizeKey = SizeOptionKeys.MAX_BITMAP_SIZE;
                            // The target size comes back packed into one long, with the width in
                            // the high 32 bits and the height in the low 32 bits; the next two
                            // lines unpack it.
                            long dstSize = NavigationKt.computeTargetSize(srcWidth, srcHeight, size, scale,
                                    (TargetSize) NavigationKt.option(imageOptions, maxSizeKey));
                            int dstWidth = (int) (dstSize >> 32);
                            int dstHeight = (int) (dstSize & 0xffffffffL);
                            // Each axis gets the largest power of two not above its
                            // source-to-target ratio; e.g. with a 1000x1000 target, 3000/1000 = 3
                            // gives 2 and 4000/1000 = 4 gives 4.
                            int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                            int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                            int scaleOrdinal = scale.ordinal();
                            int sampleSize;
                            // Scale ordinal 0 takes the smaller per-axis sample (2 in the example)
                            // and ordinal 1 the larger (4); any other ordinal goes to
                            // ErrorLogger.unreachable.
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    ErrorLogger.unreachable();
                                    return null;
                                }
                                sampleSize = Math.max(widthSample, heightSample);
                            } else {
                                sampleSize = Math.min(widthSample, heightSample);
                            }
                            // A source smaller than the target gives a ratio of 0, and
                            // highestOneBit(0) is 0, so the sample is raised to 1, meaning no
                            // subsampling.
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            options.inSampleSize = sampleSize;
                            double sample = sampleSize;
                            // Sampled dimensions are what BitmapFactory produces before density
                            // scaling; e.g. 3000x4000 at sample 2 is 1500x2000.
                            double sampledWidth = srcWidth / sample;
                            double sampledHeight = srcHeight / sample;
                            TargetSize maxSize = (TargetSize) NavigationKt.option(imageOptions, maxSizeKey);
                            // Remaining scale per axis: with a 1000x1000 target, 1000/1500 is
                            // about 0.667 and 1000/2000 is 0.5.
                            double widthPercent = dstWidth / sampledWidth;
                            double heightPercent = dstHeight / sampledHeight;
                            int percentOrdinal = scale.ordinal();
                            double scaleFactor;
                            // The ordinals pick the opposite extreme from the sampling step:
                            // ordinal 0 takes the larger factor (0.667) and ordinal 1 the smaller
                            // (0.5).
                            if (percentOrdinal != 0) {
                                if (percentOrdinal != 1) {
                                    ErrorLogger.unreachable();
                                    return null;
                                }
                                scaleFactor = Math.min(widthPercent, heightPercent);
                            } else {
                                scaleFactor = Math.max(widthPercent, heightPercent);
                            }
                            // Pixel limits from the max-size option cap the factor so that neither
                            // final side exceeds them; non-pixel dimensions impose no cap.
                            Dimension maxWidth = maxSize.width;
                            if (maxWidth instanceof PixelDimension) {
                                double limit = ((PixelDimension) maxWidth).px / sampledWidth;
                                if (scaleFactor > limit) {
                                    scaleFactor = limit;
                                }
                            }
                            Dimension maxHeight = maxSize.height;
                            if (maxHeight instanceof PixelDimension) {
                                double limit = ((PixelDimension) maxHeight).px / sampledHeight;
                                if (scaleFactor > limit) {
                                    scaleFactor = limit;
                                }
                            }
                            // With INEXACT precision the decode never scales up, so a factor above
                            // 1 is cut to 1.
                            if (imageOptions.precision == Precision.INEXACT && scaleFactor > 1.0) {
                                scaleFactor = 1.0;
                            }
                            boolean unscaled;
                            // An exact factor of 1 turns density scaling off entirely.
                            if (scaleFactor == 1.0) {
                                unscaled = true;
                            } else {
                                unscaled = false;
                            }
                            options.inScaled = !unscaled;
                            if (!unscaled) {
                                // BitmapFactory scales by inTargetDensity / inDensity, and pinning
                                // one side at Integer.MAX_VALUE leaves the other as large as
                                // possible for precision. E.g. a factor of 0.5 gives an
                                // inTargetDensity of about 1073741824 over MAX_VALUE, and a factor
                                // of 2 gives an inDensity of about 1073741824 under it.
                                if (scaleFactor > 1.0) {
                                    options.inDensity = UtilityHelpers.roundToInt(2.147483647E09 / scaleFactor);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = UtilityHelpers.roundToInt(2.147483647E09 * scaleFactor);
                                }
                            }
                        } else {
                            // Without bounds the decode runs at sample 1 with no density scaling.
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                        Bitmap bitmap;
                        try {
                            // The real decode consumes buffered itself, not a peek.
                            bitmap = BitmapFactory.decodeStream(new SourceInputStream(1, buffered), null, options);
                        } catch (Throwable e) {
                            // On failure the source is closed with the failure attached as
                            // suppressed, and the original Throwable continues out; on success the
                            // source is closed on the line after this block.
                            try {
                                throw e;
                            } finally {
                                UtilityHelpers.closeWithSuppressed(buffered, e);
                            }
                        }
                        buffered.close();
                        // Read errors during the real decode are rethrown even when BitmapFactory
                        // returned a bitmap.
                        Exception decodeError = safeSource.exception;
                        if (decodeError != null) {
                            throw decodeError;
                        }
                        DecodeResult decodeResult;
                        if (bitmap != null) {
                            // Tags the bitmap with the display's densityDpi, taken from the same
                            // Resources that are later given to the BitmapDrawable.
                            bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                            if (isFlipped || rotationDegrees > 0) {
                                // Mirrors horizontally about the center first, then rotates about
                                // the center; the post calls apply the steps in that order.
                                Matrix matrix = new Matrix();
                                float centerX = bitmap.getWidth() / 2.0F;
                                float centerY = bitmap.getHeight() / 2.0F;
                                if (isFlipped) {
                                    matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                                }
                                if (rotationDegrees > 0) {
                                    matrix.postRotate(rotationDegrees, centerX, centerY);
                                }
                                float width = bitmap.getWidth();
                                float height = bitmap.getHeight();
                                RectF bounds = new RectF(0.0F, 0.0F, width, height);
                                // Rotating about the center moves the image partly off the origin,
                                // so mapping the full rect finds the new bounds and the translate
                                // shifts them back; e.g. 200x100 rotated 90 degrees spans x
                                // 50..150 and y -50..150, so it is moved by (-50, 50).
                                matrix.mapRect(bounds);
                                float left = bounds.left;
                                if (left != 0.0F || bounds.top != 0.0F) {
                                    matrix.postTranslate(-left, -bounds.top);
                                }
                                Bitmap transformed;
                                // The new bitmap swaps width and height for 90 and 270 degrees,
                                // and a null config falls back to ARGB_8888.
                                if (rotationDegrees != 90 && rotationDegrees != 270) {
                                    int bitmapWidth = bitmap.getWidth();
                                    int bitmapHeight = bitmap.getHeight();
                                    Bitmap.Config bitmapConfig = bitmap.getConfig();
                                    transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                            bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                                } else {
                                    int bitmapHeight = bitmap.getHeight();
                                    int bitmapWidth = bitmap.getWidth();
                                    Bitmap.Config bitmapConfig = bitmap.getConfig();
                                    transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                            bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                                }
                                new Canvas(transformed).drawBitmap(bitmap, matrix, BitmapDecoding.PAINT);
                                // The decoded bitmap is recycled once it has been drawn, and only
                                // the transformed copy is kept.
                                bitmap.recycle();
                                bitmap = transformed;
                            }
                            Resources resources = context.getResources();
                            Image image = Ranges.asImage(new BitmapDrawable(resources, bitmap));
                            // The result counts as sampled when any subsampling or density scaling
                            // was applied.
                            boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                            decodeResult = new DecodeResult(image, isSampled);
                        } else {
                            // A null bitmap with no recorded read error is reported through
                            // ErrorLogger.illegalState.
                            ErrorLogger.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                            decodeResult = null;
                        }
                        return decodeResult;
                    }
                case 6:
                    // Returns the held value itself, with the cast confirming it is a FloatRect.
                    return (FloatRect) target;
                case 7:
                    return (Float) target;
                case 8:
                    {
                        CatalogSync2 sync = (CatalogSync2) target;
                        // The listener's signer is returned only when it matches catalogName, or
                        // when no catalogName is set. A mismatch is logged and gives null, and so
                        // do a null listener and an unknown signer.
                        Source2 eventListener = sync.eventListener;
                        String catalogName = sync.catalogName;
                        if (eventListener != null) {
                            CatalogClient repository = sync.repository;
                            String signer = repository.signatureVerifier.signerOf(eventListener);
                            if (signer != null) {
                                if (catalogName != null && !signer.equals(catalogName)) {
                                    ExecutorService executor = AppLogger.EXECUTOR;
                                    AppLogger.logError("CatalogSync",
                                            TextHelpers.concat("bundled catalog is signed by ", signer, ", not ", catalogName, "; ignoring it"),
                                            null);
                                } else {
                                    result = signer;
                                }
                            }
                        }
                        return result;
                    }
                case 9:
                    // Wraps the pair as a one-element list.
                    return ComposeUtils.singleList((Pair) target);
                case 10:
                    return ((LegacyTextFieldState) target).currentText();
                case 11:
                    {
                        Orientation anchors = (Orientation) target;
                        // Starts the anchor offset at 0.
                        return new AnchorOffsetState(anchors, 0.0F);
                    }
                case 12:
                    ((CloseableHandle) target).close();
                    return unit;
                case 13:
                    {
                        FileSystem2 fileStore = (FileSystem2) target;
                        // Each call builds a new forwarding wrapper around the same file store.
                        return new ForwardingFileStore(fileStore);
                    }
                case 14:
                    {
                        n11 lazyHelper = (n11) target;
                        Context context = lazyHelper.h;
                        String name = lazyHelper.i;
                        SQLiteOpenHelper helper;
                        // When a name is given and flag k is set, the helper gets an absolute path
                        // inside the no-backup files directory; otherwise the bare name, possibly
                        // null, is passed. Both branches use a fresh DatabaseRefHolder(23) with
                        // the same callback and flag l.
                        if (name != null && lazyHelper.k) {
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            String absolutePath = new File(Objects.requireNonNull(noBackupFilesDir), name)
                                    .getAbsolutePath();
                            DatabaseRefHolder refHolder = new DatabaseRefHolder(23);
                            DatabaseCallback callback = lazyHelper.j;
                            boolean inMemory = lazyHelper.l;
                            helper = new m11(context, absolutePath, refHolder, callback, inMemory);
                        } else {
                            String plainName = lazyHelper.i;
                            DatabaseRefHolder refHolder = new DatabaseRefHolder(23);
                            DatabaseCallback callback = lazyHelper.j;
                            boolean inMemory = lazyHelper.l;
                            helper = new m11(context, plainName, refHolder, callback, inMemory);
                        }
                        // Write-ahead logging follows flag n and is set on the helper before it is
                        // returned.
                        helper.setWriteAheadLoggingEnabled(lazyHelper.n);
                        return helper;
                    }
                case 15:
                    {
                        RouteGraph graph = ((RouteHolder) target).getGraph();
                        Iterator iterator = graph.entries.iterator();
                        // Largest entry id, or null when there are no entries.
                        if (iterator.hasNext()) {
                            Integer max = ((RouteEntry) iterator.next()).id;
                            while (iterator.hasNext()) {
                                Integer next = ((RouteEntry) iterator.next()).id;
                                if (((Comparable) max).compareTo((Object) next) < 0) {
                                    max = next;
                                }
                            }
                            result = max;
                        }
                        Integer startId = graph.startId;
                        // Pairs the largest id, which is null for an empty graph, with the graph's
                        // start id; the two can differ.
                        return new Pair(result, startId);
                    }
                case 16:
                    {
                        FramedConnection connection = (FramedConnection) target;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Sends a ping with arguments 2 and 0; an IOException fails the
                            // connection with PROTOCOL_ERROR as both error codes and the exception
                            // as the cause.
                            connection.writer.ping(2, 0, false);
                        } catch (IOException e) {
                            ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                            connection.fail(code, code, e);
                        }
                        return unit;
                    }
                case 17:
                    {
                        Context context = (Context) ((SocketHolder) target).held;
                        // The cache takes 20% of the app's memory class by default and 15% on a
                        // low-RAM device; if the ActivityManager lookup throws, 20% stays.
                        double percent = 0.2;
                        try {
                            Object systemService = context.getSystemService(ActivityManager.class);
                            systemService.getClass();
                            if (((ActivityManager) systemService).isLowRamDevice()) {
                                percent = 0.15;
                            }
                        } catch (Exception e) {}
                        // Both 0.2 and 0.15 lie in [0.0, 1.0], so this check passes and the cache
                        // is built.
                        if (0.0 <= percent && percent <= 1.0) {
                            WeakMemoryCache weakCache = new WeakMemoryCache(7);
                            // Falls back to 256 MB when the memory class cannot be read; the large
                            // memory class is used when bit 0x100000 of the application flags is
                            // set.
                            int memoryClassMb = 256;
                            try {
                                Object systemService = context.getSystemService(ActivityManager.class);
                                systemService.getClass();
                                ActivityManager manager = (ActivityManager) systemService;
                                memoryClassMb = (context.getApplicationInfo().flags & 0x100000) != 0
                                        ? manager.getLargeMemoryClass()
                                        : manager.getMemoryClass();
                            } catch (Exception e) {}
                            // The strong cache size in bytes is the percent times the memory class
                            // in MB times 1048576; e.g. 0.2 of 256 MB is 53687091 bytes after
                            // truncation to long. The same weak cache goes to both the strong
                            // cache and the combined cache.
                            StrongMemoryCache strongCache = new StrongMemoryCache((long) (percent * (memoryClassMb * 1048576L)), weakCache);
                            result = new MemoryCacheImpl(strongCache, weakCache);
                        } else {
                            ErrorLogger.illegalArgument("percent must be in the range [0.0, 1.0].");
                        }
                        return result;
                    }
                case 18:
                    return ContinuationOps.scopeOf(((CoroutineScopeProvider) target).getScope());
                case 19:
                    {
                        Object systemService = ((View) ((ViewRef) target).view).getContext().getSystemService("input_method");
                        // getClass throws NullPointerException when no input method service is
                        // returned, so a null never reaches the cast.
                        systemService.getClass();
                        return (InputMethodManager) systemService;
                    }
                case 20:
                    // Integer division by 1000 drops the remainder; e.g. 1999 becomes 1.
                    return ((Number) ((Clock) target).now()).longValue() / 1000L;
                case 21:
                    {
                        ((ResultCallback) target).complete(unit);
                        return unit;
                    }
                case 22:
                    {
                        // Relayout is requested only when a node is attached.
                        ImageNode imageDrawable = ((ImageHolder) target).node;
                        if (imageDrawable != null) {
                            NavigationKt.requestRelayout(imageDrawable);
                        }
                        return unit;
                    }
                case 23:
                    {
                        View view = ((InputView) target).view;
                        // Passing false creates an input connection that is not a full editor for
                        // the view.
                        return new BaseInputConnection(view, false);
                    }
                case 24:
                    {
                        SignerSettings settings = (SignerSettings) target;
                        int requestCode = MainActivity.requestCode;
                        SignerSession session = settings.session;
                        // With an active session, the "nwc" preference is removed with a
                        // synchronous commit before the signer state is cleared to null; with no
                        // session nothing happens.
                        if (session != null) {
                            ((PreferenceStore) session.preferences).prefs.edit().remove("nwc").commit();
                            ((MutableStateFlow) session.signerState).set(null);
                        }
                        return unit;
                    }
                case 25:
                    {
                        ((PendingWork) target).task.run();
                        // Reached only after the task's run returns on the caller's thread.
                        return unit;
                    }
                case 26:
                    {
                        BackStackEntry entryState = ((BackStackEntry) target).entryState;
                        // The SavedStateHandle is available only after the entry is added and
                        // before its lifecycle is destroyed; outside that window the matching
                        // illegalState message is raised.
                        if (entryState.isAdded) {
                            if (entryState.lifecycle.currentState != LifecycleState.DESTROYED) {
                                BackStackEntry owner = entryState.owner;
                                ViewModelFactory factory = (ViewModelFactory) entryState.defaultFactory.getValue();
                                CreationExtras extras = CreationExtras.creationExtrasOf(owner);
                                ViewModelStore store = owner.getViewModelStore();
                                ModelProviderImpl provider = new ModelProviderImpl(store, factory, extras);
                                KotlinClass modelClass = Reflection.kotlinClass(SavedStateHolderViewModel.class);
                                String qualifiedName = modelClass.getQualifiedName();
                                // The view model key is the default-key prefix plus the qualified
                                // class name, so a class without one cannot be keyed and goes to
                                // illegalArgument.
                                if (qualifiedName != null) {
                                    result = ((SavedStateHolderViewModel) provider.get(modelClass,
                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
                                } else {
                                    ErrorLogger.illegalArgument("Local and anonymous classes can not be ViewModels");
                                }
                            } else {
                                ErrorLogger.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                            }
                        } else {
                            ErrorLogger.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        }
                        return result;
                    }
                case 27:
                    return Ranges.fromContext((Context) target);
                case 28:
                    // Returns the module's lazily held instance, cast to ServiceClient.
                    return (ServiceClient) ((ServiceLocator) target).module.lazyInstance.getValue();
                default:
                    {
                        // Derives a new client from the downloader's existing one: redirects are
                        // followed, redirects between HTTP and HTTPS are not, and the call timeout
                        // comes from Durations.toTimeoutMillis(45L).
                        ClientBuilder builder = ((FileDownloader) target).client.newBuilder();
                        builder.followRedirects = true;
                        builder.followSslRedirects = false;
                        TimeUnit.SECONDS.getClass();
                        builder.callTimeoutMillis = Durations.toTimeoutMillis(45L);
                        return new HttpClient(builder);
                    }
            }
        } catch (Throwable thrown) {
            // Passes the original Throwable on as it is, so callers see the exact type the branch
            // threw rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
