/*
 * Function2 that calls f34.q with the stored label, schema, factory, modifier and text value plus
 * the given Composer, returning Unit.a. Both classId branches do the same work, and p2 is only
 * null-checked.
 */
package unnamed;

public final class SuspendInvoker implements Function2 {
    public final int classId;
    public final String label;
    public final Schema schema;
    public final Function0 factory;
    public final Modifier content;
    public final TextFieldValue isLastVal;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 of changed is forced on before ComposeUtils2.interleaveBits, e.g. a stored
                // 4 goes in as 5.
                int changedFlags = ComposeUtils2.interleaveBits(this.changed | 1);
                f34.q(this.label, schema, this.factory, content, isLastVal, composer, changedFlags);
                return Unit.a;
            default:
                Composer currentComposer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags1 = ComposeUtils2.interleaveBits(this.changed | 1);
                f34.q(this.label, schema, this.factory, content, isLastVal, currentComposer, changedFlags1);
                return Unit.a;
        }
    }

    public SuspendInvoker(String label, Schema schema, Function0 factory, Modifier content, TextFieldValue isLastVal, int i, int classId) {
        this.classId = classId;
        this.label = label;
        this.schema = schema;
        this.factory = factory;
        this.content = content;
        this.isLastVal = isLastVal;
        this.changed = i;
    }
}
