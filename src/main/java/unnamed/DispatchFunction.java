/*
 * Runs one of many unrelated small tasks, picked by an integer tag, on a captured target object
 * and a single argument. The cases range from text rendering for collections and edit commands, to
 * border drawing, SQLite row reading and grouping, drag and scroll handling, and restoring
 * navigation state from a Bundle. The constructor stores the tag and target once, and each invoke
 * casts both the target and the argument to the types its branch expects. Branches with nothing to
 * return yield the shared Unit.a value. Any throwable raised inside a branch, checked or not,
 * leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;

import dev.welsalio.app.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Function1's single-argument invoke. The kind and target are fixed at construction, so
 * one instance always runs the same branch.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Tags 0 to 28 pick their own branch. Any other value falls through to the default branch,
     * which treats the target as a CompositionImpl.
     */
    public final int kind;
    /**
     * The target is only cast when invoke runs. If a kind is paired with a target of the wrong
     * type, the ClassCastException shows up at call time, not at construction.
     */
    public final Object target;

    /**
     * Takes the tag first and the target second; the three-argument constructor below takes them
     * in a different order.
     */
    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch runs inside this try, so checked exceptions such as IOException or JSON
        // parse errors can escape invoke without being declared.
        try {
            int kind = this.kind;
            // Only two branches use this. Case 15 uses it as its loop counter. Case 26 reads it
            // while it is still 0, so the deep-link fallback there is always false.
            int index = 0;
            // Case 27 leaves this null when it cannot resolve a replacement entry.
            BackStackEntry updated = null;
            Unit unit = Unit.a;
            // Only case 21 uses this, as the answer when no validator is captured.
            boolean defaultResult = true;
            Object target = this.target;
            switch (kind) {
                // Renders an element, naming the collection itself instead of recursing into it
                case 0:
                    // Compares by identity (==), not equals. Only the very same collection
                    // instance is replaced by the placeholder, which keeps toString from recursing
                    // forever.
                    return arg == (CollectionView) target ? "(this Collection)" : String.valueOf(arg);

                // Renders a map entry as "key=value", naming the map itself instead of recursing into it
                case 1: {
                    MapView mapView = (MapView) target;
                    Map.Entry entry = (Map.Entry) arg;
                    // Calling getClass() makes a null entry fail right here with
                    // NullPointerException, before any text is built.
                    entry.getClass();
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are each checked against the map by identity. For example, key
                    // "a" mapped to the map itself renders as "a=(this Map)".
                    StringBuilder withKey = builder.append(key == mapView ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return withKey.append(value != mapView ? String.valueOf(value) : "(this Map)").toString();
                }

                // Forwards the argument to the owner's handler together with a value looked up from the owner
                case 2: {
                    Owner owner = (Owner) target;
                    TouchStateHolder touch = (TouchStateHolder) arg;
                    // The composition-local lookup runs before the handler is called, so the
                    // handler receives the value current at invoke time.
                    owner.x.i(touch, UtilityHelpers.readCompositionLocal(owner, o9.b));
                    return unit;
                }

                // Adds a middle cursor entry for the current timestamp to the sink
                case 3: {
                    fc2 clock = (fc2) target;
                    SemanticsReceiver sink = (SemanticsReceiver) arg;
                    SemanticsKey property = Spacing.DEFAULT;
                    // The clock is read once, so the entry carries the timestamp from the moment
                    // of the call.
                    long timestamp = clock.b();
                    MouseButton button = MouseButton.Middle;
                    CursorType mode = CursorType.Cursor;
                    sink.a(property, new SelectionHandleInfo(mode, timestamp, button, true));
                    return unit;
                }

                // Returns a cleanup task for the captured value
                case 4: {
                    ct nodeRef = (ct) target;
                    EffectScope marker = (EffectScope) arg;
                    // The EffectScope argument is not used. The integer given to CleanupTask
                    // differs per case (4, 5, 8, 10, 11), pairing each captured value with its own
                    // tag.
                    return new CleanupTask(4, nodeRef);
                }

                // Returns a cleanup task for the captured value
                case 5: {
                    ko3 provider = (ko3) target;
                    EffectScope marker = (EffectScope) arg;
                    return new CleanupTask(5, provider);
                }

                // Builds the border drawing for the node's outline at the current size
                case 6: {
                    PainterNode node = (PainterNode) target;
                    az scope = (az) arg;
                    // decide whether we will be drawing a border or not
                    float scale = node.y;
                    CanvasLayer drawResult;
                    // Passes for a zero width (a hairline) but not a negative one, and only when
                    // Dimens.c of the current size is positive. Otherwise the t1 placeholder
                    // result is used.
                    if (scope.b() * scale >= 0.0F && Dimens.c(scope.h.d()) > 0.0F) {
                        float strokeWidthPx;
                        // Compares with DpValue.floatsEqual rather than == to decide whether this
                        // is the 0-width hairline case.
                        if (DpValue.floatsEqual(node.y, 0.0F)) {
                            // Hairline border (0.dp) should be 1px
                            strokeWidthPx = 1.0F;
                        } else {
                            // Otherwise the border width is scaled by the density and rounded up
                            float borderWidth = node.y;
                            // For example, a width of 2 with scope.b() at 2.5 gives ceil(5.0) = 5
                            // pixels.
                            strokeWidthPx = (float) Math.ceil(
                                    scope.b() * borderWidth);
                        }
                        // The stroke is capped at half of Dimens.c of the size, rounded up. With
                        // Dimens.c = 7 the cap is ceil(3.5) = 4.
                        float borderStrokeWidthPx = (float) Math.ceil(Dimens.c(scope.h.d()) / 2.0f);
                        // Continuing the example, min(5, 4) = 4. Every later inset, stroke and
                        // radius adjustment uses this clamped value.
                        float minDimensionPx = Math.min(strokeWidthPx, borderStrokeWidthPx);
                        float strokeWidthOffset = minDimensionPx / 2.0f;
                        // Packs two floats into one long: x in the high 32 bits, y in the low 32
                        // bits. The top-left of the inset rectangle is (offset, offset), which is
                        // 2 pixels in the example.
                        long strokeTopLeft = ((long) Float.floatToRawIntBits(strokeWidthOffset) << 32) | (Float.floatToRawIntBits(strokeWidthOffset) & 0xffffffffL);
                        float canvasWidth = Float.intBitsToFloat((int) (scope.h.d() >> 32));
                        float strokeBottomRight = canvasWidth - minDimensionPx;
                        float canvasHeight = Float.intBitsToFloat((int) (scope.h.d() & 0xffffffffL));
                        float strokeHeight = canvasHeight - minDimensionPx;
                        // Size of the inset rectangle, packed the same way: (width - min, height -
                        // min).
                        long strokeSize = ((long) Float.floatToRawIntBits(strokeBottomRight) << 32) | (Float.floatToRawIntBits(strokeHeight) & 0xffffffffL);
                        float strokeWidth = minDimensionPx * 2.0f;
                        // A doubled stroke wider than Dimens.c would cover the whole shape, so the
                        // border is filled instead of stroked. In the example, 4 * 2 = 8 > 7, so
                        // isSolid is true.
                        boolean isSolid = strokeWidth > Dimens.c(scope.h.d());
                        // The outline is built for the current size and layout direction, with the
                        // scope as the density. Its runtime type picks one of the three drawing
                        // strategies below.
                        ib0 brush = node.A.a(scope.h.d(), scope.h.getLayoutDirection(), scope);
                        if (brush instanceof tf2) {
                            SolidBrush colorFilter = node.z;
                            tf2 shaped = (tf2) brush;
                            PathWrapper path = shaped.o;
                            // A solid generic-path border just fills the shape through MultiLambda
                            // tag 7, skipping the offscreen bitmap entirely.
                            if (isSolid) {
                                drawResult = scope.a(new MultiLambda(shaped, colorFilter, 7));
                            } else {
                                ColorFilter tint;
                                int config;
                                // A tint ColorFilter exists only when the node has a SolidBrush.
                                // The same choice sets config, 1 with a brush and 0 without, which
                                // is later used to allocate and match the cached bitmap.
                                if (colorFilter != null) {
                                    long color = ColorValue.b(1.0F, colorFilter.a);
                                    tint = new ColorFilter(color, 5);
                                    config = 1;
                                } else {
                                    config = 0;
                                    tint = null;
                                }
                                FloatRect bounds = path.c();
                                float top = bounds.b;
                                float left = bounds.a;
                                if (node.x == null) {
                                    node.x = new hv();
                                }
                                hv cache = node.x;
                                cache.getClass();
                                // The cached path is reused across draws. e() runs on it before
                                // the bounding rectangle is added again.
                                PathWrapper clipPath = cache.d;
                                if (clipPath == null) {
                                    clipPath = PathFactory.a();
                                    cache.d = clipPath;
                                }
                                clipPath.e();
                                clipPath.getClass();
                                float rectLeft = bounds.a;
                                float rectBottom = bounds.d;
                                float rectRight = bounds.c;
                                float rectTop = bounds.b;
                                // The NaN check runs before the RectF is filled, so a bad bounds
                                // value is reported through PathFactory.b.
                                if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                    PathFactory.b("Invalid rectangle, make sure no value is NaN");
                                }
                                // The RectF is allocated once per cached path and reused on every
                                // draw.
                                if (clipPath.b == null) {
                                    clipPath.b = new RectF();
                                }
                                RectF rect = clipPath.b;
                                rect.getClass();
                                rect.set(rectLeft, rectTop, rectRight, rectBottom);
                                Path platformPath = clipPath.a;
                                RectF addedRect = clipPath.b;
                                addedRect.getClass();
                                // Adds the path's bounding rectangle counter-clockwise, then
                                // combines it with the outline path using op 0 to form the second
                                // shape drawn into the bitmap.
                                platformPath.addRect(addedRect, Path.Direction.CCW);
                                clipPath.d(clipPath, path, 0);
                                ObjectRef imageHolder = new ObjectRef();
                                // Bitmap dimensions are the bounds extents rounded up. For
                                // example, bounds running from left 2.5 to right 12.0 give
                                // ceil(9.5) = 10.
                                int width = (int) (float) Math.ceil(bounds.c - left);
                                int height = (int) (float) Math.ceil(bounds.d - top);
                                // Packs the two ints the same way as the floats: width in the high
                                // 32 bits, height in the low 32 bits.
                                long size = ((long) width << 32) | ((long) height & 0xffffffffL);
                                hv layerCache = node.x;
                                layerCache.getClass();
                                BitmapImage bitmap = layerCache.a;
                                CanvasWrapper canvas = layerCache.b;
                                xa1 currentConfig;
                                if (bitmap != null) {
                                    int configId = bitmap.a();
                                    currentConfig = new xa1(configId);
                                } else {
                                    currentConfig = null;
                                }
                                int configMatches;
                                // The existing bitmap counts as matching when its config id is 0,
                                // or when its id equals the wanted config. Without a cached bitmap
                                // it never matches.
                                if (currentConfig == null || currentConfig.a != 0) {
                                    xa1 existingConfig;
                                    if (bitmap != null) {
                                        int configId = bitmap.a();
                                        existingConfig = new xa1(configId);
                                    } else {
                                        existingConfig = null;
                                    }
                                    if (existingConfig == null || config != existingConfig.a) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                // Reuse the cached bitmap only if it is large enough and has a matching config
                                reuse: {
                                    // Reuse needs all of these: a bitmap and a canvas, a bitmap no
                                    // smaller than the scope's current size in either dimension,
                                    // and a matching config. Otherwise a new bitmap of the bounds
                                    // size and a canvas over it replace both cache fields.
                                    if (bitmap != null && canvas != null) {
                                        float requiredWidth = Float.intBitsToFloat((int) (scope.h.d() >> 32));
                                        Bitmap platformBitmap = bitmap.a;
                                        if (!(requiredWidth > platformBitmap.getWidth())
                                                && !(Float.intBitsToFloat((int) (scope.h.d() & 0xffffffffL))
                                                > platformBitmap.getHeight()) && configMatches != 0) {
                                            break reuse;
                                        }
                                    }
                                    bitmap = UtilityHelpers.a((int) (size >> 32), (int) (size & 0xffffffffL), config);
                                    layerCache.a = bitmap;
                                    canvas = ListUtils.c(bitmap);
                                    layerCache.b = canvas;
                                }
                                // The offscreen DrawContext is created once per cache and reused.
                                DrawContext canvasScope = layerCache.c;
                                if (canvasScope == null) {
                                    canvasScope = new DrawContext();
                                    layerCache.c = canvasScope;
                                }
                                DrawState drawContext = canvasScope.i;
                                DrawSettings params = canvasScope.h;
                                long canvasSize = UtilityHelpers.K(size);
                                LayoutDirection layoutDirection = scope.h.getLayoutDirection();
                                Density previousDensity = params.density;
                                LayoutDirection previousLayoutDirection = params.layoutDirection;
                                DrawScope drawer = canvasScope;
                                DrawCommands previousCanvas = params.canvas;
                                long previousSize = params.size;
                                params.density = scope;
                                params.layoutDirection = layoutDirection;
                                params.canvas = canvas;
                                params.size = canvasSize;
                                canvas.l();
                                // Fills the whole canvas with ColorValue.b first, so a reused
                                // bitmap does not keep the previous frame's pixels.
                                DrawScope.C(drawer, ColorValue.b, 0L, canvasSize, 0.0F, 58);
                                // Translating by the negated bounds origin moves the path's
                                // top-left corner to the bitmap's (0, 0). The outer finally undoes
                                // it even if drawing throws.
                                float translateX = -left;
                                float translateY = -top;
                                ((DrawState) drawContext.b).v(translateX, translateY);
                                try {
                                    // Strokes the outline with the doubled width (2 * min) using
                                    // the node's brush.
                                    DrawScope.t(drawer, shaped.o, colorFilter, 0.0F, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 52);
                                    // Scales by (size + 1) / size on each axis. For example, a
                                    // 100-pixel width gives 1.01, growing the clip shape by about
                                    // one pixel.
                                    float scaleX = (Float.intBitsToFloat((int) (drawer.d() >> 32)) + 1.0F) / Float.intBitsToFloat((int) (drawer.d() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawer.d() & 0xffffffffL)) + 1.0F) / Float.intBitsToFloat((int) (drawer.d() & 0xffffffffL));
                                    long pivot = drawer.a0();
                                    // The draw size and transform are saved here and restored in
                                    // the inner finally, so the scale never leaks into later
                                    // drawing.
                                    long savedSize = drawContext.j();
                                    drawContext.g().l();
                                    try {
                                        ((DrawState) drawContext.b).s(scaleX, scaleY, pivot);
                                        // Draws the combined clip path with the brush and no
                                        // stroke style, after the stroked outline.
                                        DrawScope.t(drawer, clipPath, colorFilter, 0.0F, null, 28);
                                    } finally {
                                        drawContext.g().i();
                                        drawContext.u(savedSize);
                                    }
                                } finally {
                                    ((DrawState) drawContext.b).v(-translateX, -translateY);
                                }
                                // Ends the bitmap pass, then restores the four borrowed draw
                                // parameters in the reverse of how they were set.
                                canvas.i();
                                params.density = previousDensity;
                                params.layoutDirection = previousLayoutDirection;
                                params.canvas = previousCanvas;
                                params.size = previousSize;
                                // Android's Bitmap.prepareToDraw builds the bitmap's drawing
                                // caches ahead of the first real draw.
                                bitmap.a.prepareToDraw();
                                // The finished bitmap is handed to the kv draw lambda through this
                                // holder, along with the bounds, pixel size and tint.
                                imageHolder.value = bitmap;
                                drawResult = scope.a(new kv(bounds, imageHolder, size, tint));
                            }
                        } else if (brush instanceof RoundedOutline) {
                            SolidBrush colorFilter = node.z;
                            RoundedBox roundRect = ((RoundedOutline) brush).o;
                            // rz1.E on the rounded box decides between a direct rounded-rect
                            // stroke through jv and building an explicit path.
                            if (rz1.E(roundRect)) {
                                long cornerRadius = roundRect.e;
                                // The stroke uses the clamped width. jv also receives the inset
                                // offset, top-left and size computed earlier, so it can draw
                                // either fill or stroke depending on isSolid.
                                StrokeStyle stroke = new StrokeStyle(minDimensionPx, 0.0f, 0, 0, 30);
                                drawResult = scope.a(new jv(isSolid, colorFilter, cornerRadius, strokeWidthOffset, minDimensionPx, strokeTopLeft, strokeSize, stroke));
                            } else {
                                if (node.x == null) {
                                    node.x = new hv();
                                }
                                hv cache = node.x;
                                cache.getClass();
                                PathWrapper borderPath = cache.d;
                                if (borderPath == null) {
                                    borderPath = PathFactory.a();
                                    cache.d = borderPath;
                                }
                                // The cached path is rebuilt from the outer rounded box on every
                                // draw.
                                borderPath.e();
                                PathWrapper.b(borderPath, roundRect);
                                // For a non-solid border, a second box inset by min on the
                                // top-left is built, with each corner radius adjusted by
                                // oq3.T(min, radius). It is combined with the outer path using op
                                // 0, so only the ring between the two gets filled.
                                if (!isSolid) {
                                    PathWrapper innerPath = PathFactory.a();
                                    float innerWidth = roundRect.b() - minDimensionPx;
                                    float innerHeight = roundRect.a() - minDimensionPx;
                                    long topLeftRadius = oq3.T(minDimensionPx, roundRect.e);
                                    long topRightRadius = oq3.T(minDimensionPx, roundRect.f);
                                    long bottomLeftRadius = oq3.T(minDimensionPx, roundRect.h);
                                    long bottomRightRadius = oq3.T(minDimensionPx, roundRect.g);
                                    RoundedBox inner = new RoundedBox(minDimensionPx, minDimensionPx, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
                                    PathWrapper.b(innerPath, inner);
                                    borderPath.d(borderPath, innerPath, 0);
                                }
                                drawResult = scope.a(new MultiLambda(borderPath, colorFilter, 6));
                            }
                        } else if (brush instanceof ImageBrush) {
                            SolidBrush colorFilter = node.z;
                            // A solid ImageBrush border fills the whole size from (0, 0) with
                            // style bw0.p. Otherwise the inset rectangle is stroked at the clamped
                            // width.
                            long topLeft = isSolid ? 0L : strokeTopLeft;
                            long rectSize = isSolid ? scope.h.d() : strokeSize;
                            f34 style = isSolid ? bw0.p : new StrokeStyle(minDimensionPx, 0.0f, 0, 0, 30);
                            drawResult = scope.a(new iv(colorFilter, topLeft, rectSize, style));
                        } else {
                            // Don't draw a border as we don't know how to handle this brush
                            bt0.f();
                            drawResult = null;
                        }
                    } else {
                        // Nothing to draw for a negative width or an empty size
                        drawResult = scope.a(new t1(20));
                    }
                    return drawResult;
                }

                // Marks the node and registers the sink with it; stops the traversal
                case 7: {
                    SemanticsReceiver sink = (SemanticsReceiver) target;
                    xp3 visited = (xp3) arg;
                    visited.getClass();
                    // Only works when the visited node is an li2; other xp3 types throw
                    // ClassCastException.
                    li2 listenerNode = (li2) visited;
                    // Sets the node's w flag and adds the captured sink to its v before zt3.g runs
                    // on the node.
                    listenerNode.w = true;
                    listenerNode.v.l(sink);
                    zt3.g(listenerNode);
                    // Returning false ends the traversal after the first matching node.
                    return Boolean.FALSE;
                }

                // Records that an I/O error occurred
                case 8: {
                    DiskCache source = (DiskCache) target;
                    IOException e = (IOException) arg;
                    // Only sets a flag on the cache; the exception itself is not stored.
                    source.s = true;
                    return unit;
                }

                // Invokes the captured handle
                case 9: {
                    xw1 handle = (xw1) target;
                    tl2 ignored = (tl2) arg;
                    // The tl2 argument is not used; only the captured handle's a() runs.
                    handle.a();
                    return unit;
                }

                // Describes an edit command, marking the current one
                case 10: {
                    EditOperation current = (EditOperation) target;
                    EditOperation command = (EditOperation) arg;
                    // Both prefixes are three characters wide, so lines listing several commands
                    // stay aligned, with " > " marking the current one.
                    String prefix = current == command ? " > " : "   ";
                    StringBuilder builder;
                    int cursorPosition;
                    String description;
                    if (command instanceof TextInput) {
                        // For example, a TextInput holding 5 characters with cursor position 1
                        // renders as "CommitTextCommand(text.length=5, newCursorPosition=1)".
                        builder = new StringBuilder("CommitTextCommand(text.length=");
                        TextInput commit = (TextInput) command;
                        builder.append(commit.a.i.length());
                        builder.append(", newCursorPosition=");
                        cursorPosition = commit.b;
                        description = Helpers.appendIntChar(builder, cursorPosition, ')');
                    } else if (!(command instanceof c63)) {
                        if (command instanceof b63) {
                            description = ((b63) command).toString();
                        } else if (command instanceof ri0) {
                            description = ((ri0) command).toString();
                        } else if (command instanceof DeleteSurroundingCodePoints) {
                            description = ((DeleteSurroundingCodePoints) command).toString();
                        } else if (command instanceof d63) {
                            description = ((d63) command).toString();
                        } else if (command instanceof FinishComposingEdit) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof qi0) {
                            description = "DeleteAllCommand()";
                        } else {
                            // For unlisted command types the class name is looked up through ps2.
                            // A null name is replaced by the anonymous placeholder.
                            String className = ps2.a(command.getClass()).c();
                            description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                        }
                    } else {
                        builder = new StringBuilder("SetComposingTextCommand(text.length=");
                        c63 composing = (c63) command;
                        builder.append(composing.a.i.length());
                        builder.append(", newCursorPosition=");
                        cursorPosition = composing.b;
                        description = Helpers.appendIntChar(builder, cursorPosition, ')');
                    }
                    return prefix.concat(description);
                }

                // Refreshes every source held by the adapter's array
                case 11: {
                    ItemVector adapter = (ItemVector) target;
                    Placer ignored = (Placer) arg;
                    // Only the first j slots of the backing array are refreshed; slots beyond the
                    // count are never touched.
                    Object[] items = adapter.h;
                    int count = adapter.j;
                    for (int itemIndex = 0; itemIndex < count; itemIndex++) {
                        ((PagedSource) items[itemIndex]).refresh();
                    }
                    return unit;
                }

                // Resolves a copy of the request without its first field
                case 12: {
                    tz0 resolver = (tz0) target;
                    FontRequest request = (FontRequest) arg;
                    // Copies every field but the first, which is set to null, and returns the
                    // value of the resolver's result for that copy.
                    FontWeight style = request.b;
                    int firstFlag = request.c;
                    int secondFlag = request.d;
                    Object extra = request.e;
                    return resolver.a(new FontRequest(null, style, firstFlag, secondFlag, extra)).getValue();
                }

                // Runs the filter's query inside a transaction and returns the resulting list
                case 13: {
                    AppFilter filter = (AppFilter) target;
                    Transactor transactor = (Transactor) arg;
                    transactor.getClass();
                    // Filter and transactor travel together in MultiLambda tag 27, and the
                    // transaction's result is returned as a List.
                    return (List) transactor.runInTransaction(new MultiLambda(filter, transactor, 27));
                }

                // Loads the reports of the given relay URLs in chunks and summarizes them per URL
                // (newest creation time and whether any report is paid)
                case 14: {
                    LinkedHashSet set = (LinkedHashSet) target;
                    SqlConnection connection = (SqlConnection) arg;
                    connection.getClass();
                    ArrayList list = new ArrayList<>();
                    // Keys are split into chunks of at most 500, one statement each. For example,
                    // 1200 keys run three queries of 500, 500 and 200.
                    ArrayList chunks = ListUtils.chunked(ListUtils.toList(set), 500);
                    int size = chunks.size();
                    for (int chunkIndex = 0; chunkIndex < size; chunkIndex++) {
                        List chunk = (List) chunks.get(chunkIndex);
                        SqliteStatement statement = connection.prepare("SELECT relay_url, monitor, created_at, payment FROM relay_reports WHERE relay_url IN (" + ListUtils.joinToString(chunk, ",", null, null, SwitchFunction.VARIANT_1, 30) + ")");
                        try {
                            Iterator iterator = chunk.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object key = iterator.next();
                                // Parameters are bound 1-based, in the chunk's order. The
                                // negative-position check catches an int overflow of the counter.
                                int parameterIndex = position + 1;
                                if (position < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                statement.bindText(parameterIndex, ((CatalogNameKey) key).a);
                                position = parameterIndex;
                            }
                            // Each row gives the URL text (column 0), the monitor blob as hex
                            // (column 1), created_at (column 2), and paid when payment equals
                            // exactly 1.
                            while (statement.step()) {
                                String text = statement.getText(0);
                                text.getClass();
                                byte[] blob = statement.getBlob(1);
                                blob.getClass();
                                int hexLength = blob.length * 2;
                                StringBuilder builder = new StringBuilder(hexLength);
                                for (byte value : blob) {
                                    // Masking with 0xff keeps negative bytes positive before the
                                    // nibbles are split, high nibble first. For example, byte -1
                                    // becomes "ff" and 0x3f becomes "3f".
                                    builder.append("0123456789abcdef".charAt((value & 0xff) >>> 4));
                                    builder.append("0123456789abcdef".charAt(value & 0xf));
                                }
                                String blobHex = builder.toString();
                                long createdAt = statement.getLong(2);
                                boolean paid = statement.getLong(3) == 1L;
                                ReportRow row = new ReportRow(createdAt, text, blobHex, paid);
                                list.add(row);
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                rv.t(statement, e);
                            }
                        }
                        rv.t(statement, null);
                    }
                    // Groups rows by URL key. The LinkedHashMap keeps groups in the order each URL
                    // first appears in the results.
                    LinkedHashMap map = new LinkedHashMap<>();
                    int rowCount = list.size();
                    for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                        Object element = list.get(rowIndex);
                        ReportRow row = (ReportRow) element;
                        String url = row.url;
                        CatalogNameKey key = new CatalogNameKey(url);
                        Object group = map.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            map.put(key, group);
                        }
                        ((List) group).add(element);
                    }
                    ArrayList summaries = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String url = ((CatalogNameKey) entry.getKey()).a;
                        List value = (List) entry.getValue();
                        value.getClass();
                        ReportSummary summary;
                        if (value.isEmpty()) {
                            summary = null;
                        } else {
                            Iterator iterator = value.iterator();
                            if (!iterator.hasNext()) {
                                Log2.fail();
                                return null;
                            }
                            // Keeps the largest created_at in the group.
                            long newest = ((ReportRow) iterator.next()).createdAt;
                            while (iterator.hasNext()) {
                                long createdAt = ((ReportRow) iterator.next()).createdAt;
                                if (newest < createdAt) {
                                    newest = createdAt;
                                }
                            }
                            boolean anyPaid;
                            found: {
                                // Stops at the first paid row. For example, rows for one URL with
                                // (10, unpaid), (30, unpaid), (20, paid) summarize to (30, true).
                                scan: {
                                    if (!value.isEmpty()) {
                                        Iterator rows = value.iterator();
                                        do {
                                            if (!rows.hasNext()) {
                                                break scan;
                                            }
                                        } while (!((ReportRow) rows.next()).paid);
                                        anyPaid = true;
                                        break found;
                                    }
                                }
                                anyPaid = false;
                            }
                            summary = new ReportSummary(newest, anyPaid);
                        }
                        Pair pair;
                        if (summary != null) {
                            CatalogNameKey key = new CatalogNameKey(url);
                            pair = new Pair(key, summary);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            summaries.add(pair);
                        }
                    }
                    // The collected (key, summary) pairs go to rz1.V to form the result.
                    return rz1.V(summaries);
                }

                // Maps a result row to an app item
                case 15: {
                    IoliteIdentity config = (IoliteIdentity) target;
                    SqliteStatement statement = (SqliteStatement) arg;
                    statement.getClass();
                    // Column 7 must hold a JSON object; org.json throws a JSONException otherwise,
                    // which leaves invoke unchanged.
                    String text = statement.getText(7);
                    JSONObject obj = new JSONObject(text);
                    List privateApps;
                    // private_apps is only read when an identity is captured; without one the list
                    // is empty.
                    if (config != null) {
                        List factKeys = MetadataParser.factKeys;
                        privateApps = MetadataParser.nonBlankStrings(obj.optJSONArray("private_apps"));
                    } else {
                        privateApps = EmptyList.EMPTY;
                    }
                    String blob0Hex = SharedUtils.bytesToHex(statement.getBlob(0));
                    String column1 = statement.getText(1);
                    String blob2Hex = SharedUtils.bytesToHex(statement.getBlob(2));
                    String column3 = statement.getText(3);
                    // A null column 4 becomes an empty string, so the record never holds null
                    // there.
                    String nullableColumn4 = UtilityHelpers.getNullableString(statement, 4);
                    String column4 = nullableColumn4 == null ? "" : nullableColumn4;
                    String column5 = statement.getText(5);
                    JSONArray jsonArray = new JSONArray(column5);
                    // Column 5's non-blank ids come first, followed by the private apps.
                    ArrayList ids = ListUtils.merge(MetadataParser.nonBlankStrings(jsonArray), privateApps);
                    ArrayList parsedIds = new ArrayList<>();
                    int size = ids.size();
                    while (index < size) {
                        Object id = ids.get(index);
                        index++;
                        // Ids that parseVersionedId cannot parse (it returns null) are dropped, so
                        // parsedIds can be shorter than ids.
                        StringPair2 parsed = SignatureUtils.parseVersionedId((String) id);
                        if (parsed != null) {
                            parsedIds.add(parsed);
                        }
                    }
                    long column6 = statement.getLong(6);
                    StackRecord appItem = new StackRecord(blob0Hex, column1, blob2Hex, column3, column4, parsedIds, column6);
                    return appItem;
                }

                // Maps the integer argument
                case 16:
                    return ((Mapper) target).map((Integer) arg);

                // Applies a drag delta to the drag state and returns the amount it used
                case 17: {
                    DragState drag = (DragState) target;
                    // The delta is negated here and the result is negated again on return, so the
                    // caller works in its own sign convention.
                    float delta = -(Float) arg;
                    // A delta toward a direction the state reports as blocked consumes nothing,
                    // and 0 is returned.
                    if ((delta < 0.0F && !drag.c()) || (delta > 0.0F && !drag.a())) {
                        delta = 0.0F;
                    } else {
                        if (!(Math.abs(drag.g) <= 0.5F)) {
                            Logger2.c("entered drag with non-zero pending scroll");
                        }
                        // Deltas add up in drag.g until its magnitude passes 0.5. Only then is a
                        // step of UtilityHelpers.E(pending) pages attempted.
                        if (Math.abs(drag.g += delta) > 0.5F) {
                            float pending = drag.g;
                            int steps = UtilityHelpers.E(pending);
                            // The target page comes from e's current value. If a tracked page c
                            // exists it must also be able to move by the same steps, or the move
                            // is dropped.
                            PageNode next = ((PageNode) drag.e.getValue()).f(steps, !drag.b);
                            if (next != null) {
                                PageNode current = drag.c;
                                if (current != null) {
                                    PageNode currentNext = current.f(steps, true);
                                    if (currentNext != null) {
                                        drag.c = currentNext;
                                    } else {
                                        next = null;
                                    }
                                }
                            }
                            if (next != null) {
                                // On a successful move the new page is applied, r is notified, and
                                // h gets the part of the pending amount that was used (pending -
                                // g).
                                drag.f(next, drag.b, true);
                                drag.r.setValue(unit);
                                drag.h(pending - drag.g, next);
                            } else {
                                // When no page can be reached, job j, if any, is told to k(), and
                                // h runs against the current page instead.
                                LayoutNode job = drag.j;
                                if (job != null) {
                                    job.k();
                                }
                                drag.h(pending - drag.g, drag.g());
                            }
                        }
                        // Any remainder still above 0.5 is removed from the reported delta and
                        // cleared. For example, an argument of -0.3 gives delta 0.3; drag.g goes
                        // from 0 to 0.3, no step happens, and -0.3 is returned as fully consumed.
                        if (!(Math.abs(drag.g) <= 0.5F)) {
                            delta -= drag.g;
                            drag.g = 0.0F;
                        }
                    }
                    return -delta;
                }

                // Returns a cleanup task for the captured value
                case 18: {
                    Listener listener = (Listener) target;
                    EffectScope marker = (EffectScope) arg;
                    return new CleanupTask(8, listener);
                }

                // Returns a cleanup task for the captured value
                case 19: {
                    Dismisser dismisser = (Dismisser) target;
                    EffectScope marker = (EffectScope) arg;
                    return new CleanupTask(10, dismisser);
                }

                // Dispatches the integer argument with the scroller's delegate
                case 20: {
                    Scroller scroller = (Scroller) target;
                    int intValue = (Integer) arg;
                    // Passes the scroller's own delegate along with the value, so the caller never
                    // handles the delegate.
                    return scroller.dispatch(scroller.delegate, intValue);
                }

                // Validates the argument; without a validator everything is accepted
                case 21: {
                    Validator validator = (Validator) target;
                    return validator != null ? validator.validate(arg) : defaultResult;
                }

                // Increments the counter and returns a new result holder
                case 22: {
                    IntState state = (IntState) target;
                    bt1 event = (bt1) arg;
                    int defaultValue = MainActivity.DEFAULT_VALUE;
                    event.getClass();
                    // Read and write happen as two separate calls on the state.
                    state.set(state.get() + 1);
                    return new ResultHolder();
                }

                // Maps the integer argument
                case 23:
                    return ((Mapper2) target).map((Integer) arg);

                // Shows the dialog and returns a cleanup task for it
                case 24: {
                    Dialog dialog = (f22) target;
                    EffectScope marker = (EffectScope) arg;
                    // The dialog is shown as soon as this runs. The returned task, tagged 11,
                    // holds the same dialog.
                    dialog.show();
                    return new CleanupTask(11, dialog);
                }

                // Releases the captured mutex once completed
                case 25: {
                    SyncMutex mutex = (SyncMutex) target;
                    Throwable e = (Throwable) arg;
                    // Unlocks with a null owner whether the completion carried a throwable or not.
                    mutex.unlock(null);
                    return unit;
                }

                // Restores the navigation state and the deep-link flag from the saved bundle
                case 26: {
                    Context context = (Context) target;
                    Bundle bundle = (Bundle) arg;
                    // Looks up the controller for this context through f34.I.
                    NavigationController session = f34.I(context);
                    if (bundle != null) {
                        // The class loader is set before any parcelable inside the bundle is read.
                        bundle.setClassLoader(session.appContext.getClassLoader());
                    }
                    NavigationController navState = session.navigator;
                    LinkedHashMap states = navState.n;
                    if (bundle != null) {
                        Bundle navigatorState;
                        // A key that is present but holds null is reported through
                        // ArgChecker.throwMissing rather than being treated as absent.
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                            if (navigatorState == null) {
                                ArgChecker.throwMissing("android-support-nav:controller:navigatorState");
                                throw null;
                            }
                        } else {
                            navigatorState = null;
                        }
                        navState.d = navigatorState;
                        navState.e = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) BundleUtils.getParcelableArrayList("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null;
                        // Saved back-stack states are cleared even if the bundle has no states
                        // key, so earlier entries never survive a restore.
                        states.clear();
                        // Both arrays must be present. They are paired by position: for example,
                        // destIds [3, 7] with ids ["a", ""] map 3 to "a" and 7 to null, because an
                        // empty id is stored as null.
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (destIds == null) {
                                ArgChecker.throwMissing("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                            List backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (backStackIds == null) {
                                ArgChecker.throwMissing("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            int position = 0;
                            for (int destId : destIds) {
                                int nextPosition = position + 1;
                                Integer destKey = destId;
                                navState.m.put(destKey, !SignatureUtils.equalsNullSafe(backStackIds.get(position), "") ? (String) backStackIds.get(position) : null);
                                position = nextPosition;
                            }
                        }
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds == null) {
                                ArgChecker.throwMissing("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            int size = stateIds.size();
                            int stateIndex = 0;
                            while (stateIndex < size) {
                                String stateId = stateIds.get(stateIndex);
                                stateIndex++;
                                // Each listed state id has its own key. Ids without a stored entry
                                // list are skipped instead of getting an empty deque.
                                if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                    List savedStates = BundleUtils.getParcelableArrayList("android-support-nav:controller:backStackStates:" + stateId, bundle);
                                    int capacity = savedStates.size();
                                    // The deque is sized to the saved entry count and filled in
                                    // saved order, each Bundle wrapped in a NavStateEntry.
                                    ObjectDeque deque = new ObjectDeque(capacity);
                                    int count = savedStates.size();
                                    int entryIndex = 0;
                                    while (entryIndex < count) {
                                        Object saved = savedStates.get(entryIndex);
                                        entryIndex++;
                                        Bundle entryBundle = (Bundle) saved;
                                        deque.addLast(new NavStateEntry(entryBundle));
                                    }
                                    states.put(stateId, deque);
                                }
                            }
                        }
                    }
                    if (bundle != null) {
                        // Reading with both defaults tells three cases apart: true when stored
                        // true, false when stored false (the true-default read returns false), and
                        // null when the key is absent.
                        boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean storedHandled = null;
                        if (handled || !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            storedHandled = handled;
                        }
                        // An absent flag falls back to index != 0, which is false here because
                        // index is still 0.
                        session.deepLinkHandled = storedHandled != null ? storedHandled.booleanValue() : index != 0;
                    }
                    return session;
                }

                // Resolves the entry's destination and returns a replacement entry when it changed
                case 27: {
                    NavigatorBase resolver = (NavigatorBase) target;
                    BackStackEntry state = (BackStackEntry) arg;
                    state.getClass();
                    BackStackEntry backStack = state.o;
                    NavDestination dest = state.destination;
                    if (dest == null) {
                        dest = null;
                    }
                    // Returns null when there is no destination or the resolver yields none.
                    if (dest != null) {
                        backStack.getArgs();
                        NavDestination resolved = resolver.c(dest);
                        if (resolved != null) {
                            // An equal destination keeps the same entry. A different one gets a
                            // new entry from resolver.b(), built from the resolved destination and
                            // its processed arguments.
                            updated = resolved.equals(dest) ? state : resolver.b().b(resolved, resolved.a(backStack.getArgs()));
                        }
                    }
                    return updated;
                }

                // Scrolls the slider's scroller by the offset relative to its step size
                case 28: {
                    Slider slider = (Slider) target;
                    float floatValue = (Float) arg;
                    Scroller2 scroller = slider.b;
                    // The offset is turned into a step count relative to p(); when p() is 0 the
                    // step count is computed from 0. For example, offset 100 with p() = 40 gives
                    // E(2.5).
                    int steps = UtilityHelpers.E(scroller.p() != 0 ? floatValue / scroller.p() : 0.0F);
                    // The new position is the current one plus the steps, passed through j()
                    // before q receives it.
                    int newPosition = scroller.j(scroller.k() + steps);
                    scroller.q.i(newPosition);
                    return unit;
                }

                // Passes the argument to the captured callback
                default:
                    ((CompositionImpl) target).y(arg);
                    return unit;
            }
        } catch (Throwable thrown) {
            // The throw here is only so the block ends in a throw statement; rethrow always throws
            // the original throwable first.
            throw rethrow(thrown);
        }
    }

    /**
     * The middle argument is ignored; it stores the same two fields as the two-argument
     * constructor.
     */
    public DispatchFunction(Object target, Object ignored, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
