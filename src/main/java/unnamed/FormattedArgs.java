/*
 * A FormattedMessage whose text is the operation type's pattern filled in with String.format from
 * the stored arguments.
 */
package unnamed;

public final class FormattedArgs extends FormattedMessage {
    public final OperationType format;
    public final Object[] args;

    public FormattedArgs(OperationType operationType, Object[] objArr) {
        super(operationType.pattern, objArr);
        this.format = operationType;
        this.args = objArr;
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.format(this.format.pattern, this.args);
    }

    /**
     * Returns a shallow copy, so callers can reorder or overwrite entries without touching the
     * array that toString formats.
     */
    @Override
    public final Object[] getArgs() {
        return (Object[]) this.args.clone();
    }
}
