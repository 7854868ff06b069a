/*
 * A vector path node that turns its path data into a source path, can trim that path to a fraction
 * range, and draws the fill and then the stroke. Dirty flags keep work cached between draws:
 * pathDirty rebuilds from pathData, trimDirty recomputes only the trim, and strokeStyleDirty
 * rebuilds the stroke style. Code that changes pathData, the trim values or the stroke settings
 * must set the matching flag, or draw keeps using the cached result. trimmedPath is the source
 * path itself while the range is 0 to 1, and a separate path otherwise.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPath extends VectorNode {
    public PaintBrush fillBrush;
    public float strokeWidth;
    public PaintBrush strokeBrush;
    public float trimStart;
    public float trimOffset;
    public boolean trimDirty;
    public StrokeStyle strokeStyle;
    public PathWrapper scratchPath;
    public float fillAlpha = 1.0f;
    public List pathData;
    public float strokeAlpha;
    public int cap;
    public int join;
    public float miterLimit;
    public float trimEnd;
    public boolean pathDirty;
    public boolean strokeStyleDirty;
    public final PathWrapper sourcePath;
    public PathWrapper trimmedPath;
    public final jo1 measureHolder;

    public TrimPath() {
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        this.pathData = EmptyCollections.EMPTY_LIST;
        this.strokeAlpha = 1.0f;
        this.cap = 0;
        this.join = 0;
        this.miterLimit = 4.0f;
        // trimStart 0 with trimEnd 1 is the untrimmed range, so by default trimmedPath stays the
        // source path.
        this.trimEnd = 1.0f;
        this.pathDirty = true;
        this.strokeStyleDirty = true;
        this.sourcePath = PathFactory.create();
        this.trimmedPath = this.sourcePath;
        this.measureHolder = ComposeUtils2.createForMode(LazyMode.NONE, NodeFactory.pathMeasureFactory);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // Rebuilding the source path also recomputes the trim, because the trimmed path is derived
        // from it. Both flags are cleared after either branch.
        if (this.pathDirty) {
            PathDataConverter.toPath(this.pathData, this.sourcePath);
            updateTrimmedPath();
        } else if (this.trimDirty) {
            updateTrimmedPath();
        }
        this.pathDirty = false;
        this.trimDirty = false;
        PaintBrush fill = this.fillBrush;
        if (fill != null) {
            DrawScope.drawPathDefault(drawScope, this.trimmedPath, fill, this.fillAlpha, null, 56);
        }
        PaintBrush stroke = this.strokeBrush;
        if (stroke != null) {
            StrokeStyle style = this.strokeStyle;
            // The stroke style is cached and rebuilt only when it is flagged or has never been
            // built. Changing the width, miter limit, cap or join without setting strokeStyleDirty
            // leaves the old style in use.
            if (this.strokeStyleDirty || style == null) {
                style = new StrokeStyle(this.strokeWidth, this.miterLimit, this.cap, this.join, 16);
                this.strokeStyle = style;
                this.strokeStyleDirty = false;
            }
            DrawScope.drawPathDefault(drawScope, this.trimmedPath, stroke, this.strokeAlpha, style, 48);
        }
    }

    public final void updateTrimmedPath() {
        int i;
        // The untrimmed range returns early and shares the source path, so no segment work is
        // done.
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = this.sourcePath;
            return;
        }
        // While trimmedPath still shares the source path, a new path is created so that segments
        // are not appended to the source itself.
        if (SignatureUtils.equalsNullSafe(this.trimmedPath, this.sourcePath)) {
            this.trimmedPath = PathFactory.create();
        } else {
            // The fill type is read before rewind and set again afterwards. Even-odd stays
            // even-odd, and every other type becomes WINDING.
            if (this.trimmedPath.path.getFillType() == Path.FillType.EVEN_ODD) {
                i = 1;
            } else {
                i = 0;
            }
            this.trimmedPath.path.rewind();
            this.trimmedPath.path.setFillType(i == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        }
        jo1 measure = this.measureHolder;
        ((PathMeasureWrapper) measure.getValue()).measure.setPath(this.sourcePath != null ? this.sourcePath.path : null, false);
        float length = ((PathMeasureWrapper) measure.getValue()).measure.getLength();
        float start = this.trimStart;
        float offset = this.trimOffset;
        // The offset shifts both ends and the modulo wraps them into 0 to 1. Example: start 0.8,
        // end 1.0, offset 0.1 and length 100 give 90 and about 10. With start 0.2, end 1.0 and no
        // offset, the end becomes 0 and the range wraps.
        float startDistance = ((start + offset) % 1.0f) * length;
        float endDistance = ((this.trimEnd + offset) % 1.0f) * length;
        // When the start lies past the end, the range wraps around the path's end. It is then
        // built as start to length followed by 0 to end, both appended through the reused scratch
        // path.
        if (startDistance > endDistance) {
            // The trimmed range wraps around the path's end, so it is built in two segments
            PathWrapper scratch = this.scratchPath;
            if (scratch == null) {
                scratch = PathFactory.create();
                this.scratchPath = scratch;
            }
            scratch.reset();
            ((PathMeasureWrapper) measure.getValue()).getSegment(startDistance, length, scratch);
            PathWrapper.appendPath(this.trimmedPath, scratch);
            scratch.reset();
            ((PathMeasureWrapper) measure.getValue()).getSegment(0.0f, endDistance, scratch);
            PathWrapper.appendPath(this.trimmedPath, scratch);
            return;
        }
        ((PathMeasureWrapper) measure.getValue()).getSegment(startDistance, endDistance, this.trimmedPath);
    }

    @Override
    public final String toString() {
        // The text is the source path's own string form, whatever trimming is set.
        return this.sourcePath.toString();
    }
}
