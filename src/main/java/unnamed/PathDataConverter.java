package unnamed;

import java.util.List;

/** Builds a path from vector path data (TrimPath, which nothing builds yet). */
public final class PathDataConverter {
    private PathDataConverter() {
    }

    public static void toPath(List pathData, PathWrapper target) {
        throw new IllegalStateException("PathDataConverter.toPath waits for its body");
    }
}
