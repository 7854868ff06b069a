package unnamed;

/**
 * A holder of up to six values under a tag (first). The catalog import stages one app's bundle
 * members in it: first the app id, then icon.webp, vector, about, security and trust, in
 * AppArtifact's argument order. R8 merged it with ContentQuery (FlowPipelineContinuation imports that
 * as TaggedHolder): the bundle reader's manifest read (DispatchLambda kind 3) finds its config in third.
 */
public class TaggedHolder {
    public Object first, second, third, fourth, fifth, sixth;

    public TaggedHolder(Object first) {
        this.first = first;
    }

    protected TaggedHolder() {
    }
}
