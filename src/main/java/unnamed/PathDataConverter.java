/*
 * Draws a list of path nodes onto the target's android.graphics.Path, carrying two absolute points
 * from node to node: the current point (x, y) and the last control point (ctrlX, ctrlY). Relative
 * nodes add offsets to the current point, and absolute nodes replace it. Arcs go through arcTo,
 * which finds the ellipse's centre and angles before drawing cubics.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * Builds a path from vector path data (TrimPath): the target is reset, then each node is added from
 * the current point; reflective nodes mirror the previous node's control point when that node was
 * a curve of the same order, else they start from the current point. Arcs become cubic segments.
 */
public final class PathDataConverter {
    private PathDataConverter() {
    }

    /**
     * Every element of pathData must be a PathNode, or the cast fails. A node of a type not tested
     * below draws nothing but still becomes previous.
     */
    public static void toPath(List pathData, PathWrapper target) {
        Path path = target.path;
        path.reset();
        float x = 0f, y = 0f, ctrlX = 0f, ctrlY = 0f;
        PathNode previous = null;
        for (Object item : pathData) {
            PathNode node = (PathNode) item;
            // The flags come only from the node directly before this one. The first node has no
            // previous, so it never reflects.
            boolean afterCubic = previous != null && previous.isCurve, afterQuad = previous != null && previous.isQuad;
            if (node instanceof RelativeCurveTo) {
                RelativeCurveTo n = (RelativeCurveTo) node;
                path.rCubicTo(n.dx1, n.dy1, n.dx2, n.dy2, n.dx3, n.dy3);
                ctrlX = x + n.dx2;
                ctrlY = y + n.dy2;
                x += n.dx3;
                y += n.dy3;
            } else if (node instanceof ReflectiveCurveTo) {
                ReflectiveCurveTo n = (ReflectiveCurveTo) node;
                // The control point is mirrored through the current point: last control (1, 1) and
                // current (2, 2) give (3, 3). If the previous node was no cubic, the control sits
                // on the current point.
                float x1 = afterCubic ? 2 * x - ctrlX : x, y1 = afterCubic ? 2 * y - ctrlY : y;
                path.cubicTo(x1, y1, n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                x = n.x2;
                y = n.y2;
            } else if (node instanceof RelativeQuadTo) {
                RelativeQuadTo n = (RelativeQuadTo) node;
                path.rQuadTo(n.dx1, n.dy1, n.dx2, n.dy2);
                ctrlX = x + n.dx1;
                ctrlY = y + n.dy1;
                x += n.dx2;
                y += n.dy2;
            } else if (node instanceof QuadToSegment) {
                QuadToSegment n = (QuadToSegment) node;
                path.quadTo(n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                x = n.x2;
                y = n.y2;
            } else if (node instanceof RelativeReflectiveQuadTo || node instanceof QuadToValue) {
                boolean relative = node instanceof RelativeReflectiveQuadTo;
                float endX = relative ? x + ((RelativeReflectiveQuadTo) node).dx : ((QuadToValue) node).x;
                float endY = relative ? y + ((RelativeReflectiveQuadTo) node).dy : ((QuadToValue) node).y;
                // The reflected control is stored back, so a chain of reflective quads keeps
                // reflecting.
                ctrlX = afterQuad ? 2 * x - ctrlX : x;
                ctrlY = afterQuad ? 2 * y - ctrlY : y;
                path.quadTo(ctrlX, ctrlY, endX, endY);
                x = endX;
                y = endY;
            } else if (node instanceof RelativeArcTo) {
                RelativeArcTo n = (RelativeArcTo) node;
                arcTo(path, x, y, x + n.arcStartDx, y + n.arcStartDy, n.horizontalEllipseRadius, n.verticalEllipseRadius,
                        n.theta, n.isMoreThanHalf, n.isPositiveArc);
                x += n.arcStartDx;
                y += n.arcStartDy;
                ctrlX = x;
                ctrlY = y;
            } else if (node instanceof ti2) {
                ti2 n = (ti2) node;
                // The end is passed as given, not added to the current point. It becomes both the
                // current point and the control point.
                arcTo(path, x, y, n.h, n.i, n.c, n.d, n.e, n.f, n.g);
                x = ctrlX = n.h;
                y = ctrlY = n.i;
            }
            previous = node;
        }
    }

    /** An SVG elliptical arc from (x0, y0) to (x1, y1), as cubic segments of at most a quarter turn. */
    private static void arcTo(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float thetaDegrees,
            boolean largeArc, boolean sweep) {
        // Equal endpoints draw nothing. This also keeps the divisor on the coef line from being
        // zero, because px and py are both zero only then.
        if (x0 == x1 && y0 == y1) {
            return;
        }
        if (rx == 0f || ry == 0f) {
            path.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(thetaDegrees), cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x0 - x1) / 2.0, dy = (y0 - y1) / 2.0;
        double px = cos * dx + sin * dy, py = -sin * dx + cos * dy;
        double a = Math.abs(rx), b = Math.abs(ry);
        double scale = px * px / (a * a) + py * py / (b * b);
        // Radii too small to span both points are scaled up until they just do. For example, rx =
        // ry = 1 from (0, 0) to (4, 0) gives scale 4, so both radii become 2, num becomes 0 and
        // the centre is the midpoint (2, 0).
        if (scale > 1) {
            a *= Math.sqrt(scale);
            b *= Math.sqrt(scale);
        }
        double num = a * a * b * b - a * a * py * py - b * b * px * px;
        // Math.max keeps rounding after scaling from giving a negative root. The sign picks one of
        // the two possible centres.
        double coef = Math.sqrt(Math.max(0, num / (a * a * py * py + b * b * px * px))) * (largeArc == sweep ? -1 : 1);
        double cxp = coef * a * py / b, cyp = -coef * b * px / a;
        double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0, cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
        double start = Math.atan2((py - cyp) / b, (px - cxp) / a);
        double sweepAngle = Math.atan2((-py - cyp) / b, (-px - cxp) / a) - start;
        // This forces the sweep to be positive when sweep is set and negative otherwise.
        if (sweep && sweepAngle < 0) {
            sweepAngle += 2 * Math.PI;
        } else if (!sweep && sweepAngle > 0) {
            sweepAngle -= 2 * Math.PI;
        }
        int segments = (int) Math.ceil(Math.abs(sweepAngle) / (Math.PI / 2));
        // k is the handle length of a cubic spanning angle step; a quarter turn gives about
        // 0.5523.
        double step = sweepAngle / segments, k = 4.0 / 3.0 * Math.tan(step / 4);
        double angle = start;
        for (int i = 0; i < segments; i++) {
            double c1 = Math.cos(angle), s1 = Math.sin(angle), c2 = Math.cos(angle + step), s2 = Math.sin(angle + step);
            double e1x = a * (c1 - k * s1), e1y = b * (s1 + k * c1), e2x = a * (c2 + k * s2), e2y = b * (s2 - k * c2);
            path.cubicTo((float) (cx + cos * e1x - sin * e1y), (float) (cy + sin * e1x + cos * e1y),
                    (float) (cx + cos * e2x - sin * e2y), (float) (cy + sin * e2x + cos * e2y),
                    (float) (cx + cos * a * c2 - sin * b * s2), (float) (cy + sin * a * c2 + cos * b * s2));
            angle += step;
        }
    }
}
