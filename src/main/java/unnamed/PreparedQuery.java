package unnamed;

/** A query with the values of its parameters, in order; release drops the values once it has run. */
public final class PreparedQuery {
    public final String sql;
    public Object[] args;

    public PreparedQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    public void release() {
        args = new Object[0];
    }
}
