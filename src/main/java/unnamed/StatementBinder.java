package unnamed;

/** Binds values to a compiled statement's 1-based parameters, and releases it. */
public interface StatementBinder extends AutoCloseable {
    void bindBlob(byte[] value, int index);

    void bindString(int index, String value);

    void bindDouble(double value, int index);

    void bindNull(int index);

    void bindLong(long value, int index);

    @Override
    void close();
}
