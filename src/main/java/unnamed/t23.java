package unnamed;

/** The source holder of DeferredFactory kind 1: the lookup that f.b reads an index through. */
public final class t23 {
    public Source f;

    public static final class Source {
        public Lookup b;
    }

    public interface Lookup {
        Object d(int index);
    }
}
