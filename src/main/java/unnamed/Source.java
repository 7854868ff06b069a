package unnamed;

/** A readable source of data that a wrapper can stand for. */
public interface Source {

    /** A query answered from the local store and the relays (Request's source). */
    Source LocalAndRemote = new Source() {
        @Override
        public String toString() {
            return "LocalAndRemote";
        }
    };
}
