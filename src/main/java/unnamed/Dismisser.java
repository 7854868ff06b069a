package unnamed;

/** A target that is marked dismissed when its effect is disposed (f is the dismissed flag). */
public final class Dismisser {
    public boolean f;
}
