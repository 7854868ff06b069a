package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Path of the draw layer over android.graphics.Path; a is the short name of path. */
public final class PathWrapper {
    public final Path path;
    public final Path a;
    /** Scratch rect for adding and measuring rects, made on first use. */
    public RectF b;
    private float[] radii;

    public PathWrapper(Path path) {
        this.path = a = path;
    }

    public PathWrapper() {
        this(new Path());
    }

    public void reset() {
        path.reset();
    }

    public void e() {
        reset();
    }

    public FloatRect getBounds() {
        if (b == null) {
            b = new RectF();
        }
        path.computeBounds(b, true);
        return new FloatRect(b.left, b.top, b.right, b.bottom);
    }

    public FloatRect c() {
        return getBounds();
    }

    /** This path becomes first op second; operations in android.graphics.Path.Op's order (0 is Difference). */
    public boolean op(PathWrapper first, PathWrapper second, int operation) {
        return path.op(first.path, second.path, Path.Op.values()[operation]);
    }

    public boolean d(PathWrapper first, PathWrapper second, int operation) {
        return op(first, second, operation);
    }

    /** Adds box with its four corner radii, counter-clockwise. */
    public static void addRoundRect(PathWrapper target, RoundedBox box) {
        if (target.b == null) {
            target.b = new RectF();
        }
        target.b.set(box.left, box.top, box.right, box.bottom);
        if (target.radii == null) {
            target.radii = new float[8];
        }
        long[] corners = {box.topLeftRadius, box.topRightRadius, box.bottomRightRadius, box.bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            target.radii[i * 2] = PackedOffset.xOf(corners[i]);
            target.radii[i * 2 + 1] = PackedOffset.yOf(corners[i]);
        }
        target.path.addRoundRect(target.b, target.radii, Path.Direction.CCW);
    }

    /** The path of a generic or rounded outline (a generic outline's own path, not a copy). */
    public static PathWrapper ofOutline(ib0 outline) {
        if (outline instanceof tf2) {
            return ((tf2) outline).o;
        }
        PathWrapper path = new PathWrapper();
        addRoundRect(path, ((RoundedOutline) outline).roundRect);
        return path;
    }

    public static void b(PathWrapper target, RoundedBox box) {
        addRoundRect(target, box);
    }

    /** Appends other at no offset. */
    public static void appendPath(PathWrapper target, PathWrapper other) {
        target.path.addPath(other.path, 0.0f, 0.0f);
    }
}
