package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A read-only sequence of xu3 elements kept in list q; EntryIterator walks it. Its other
 * members are not known: nothing in the code builds one yet.
 */
public final class vu3 {
    public final List q = new ArrayList();
}
