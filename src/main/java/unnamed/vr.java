package unnamed;

import java.util.ArrayList;

/** A host that callback entries register on while their effect is composed; the last registered is the newest. */
public final class vr {
    public final ArrayList<Object> entries = new ArrayList<>();

    public void a(Object entry) {
        entries.add(entry);
    }

    public void remove(Object entry) {
        entries.remove(entry);
    }
}
