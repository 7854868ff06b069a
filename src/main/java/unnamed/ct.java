package unnamed;

/** Holds a lazily opened channel; disposing the holder closes the channel if it was opened. */
public class ct {
    public kotlin.Lazy c;
}
