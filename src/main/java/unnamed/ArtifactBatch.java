package unnamed;

import java.util.List;

/**
 * What a catalog import hands the listing sink: app artifacts and avatars. ImportResult is the
 * batch under the import's own names (entries, resources).
 */
public class ArtifactBatch {
    public final List artifacts;
    public final List avatars;

    public ArtifactBatch(List artifacts, List avatars) {
        this.artifacts = artifacts;
        this.avatars = avatars;
    }
}
