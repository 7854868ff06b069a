package unnamed;

import java.util.List;
import java.util.Set;

/** The name some callers give a relay content query (ContentQuery's filters form). */
public final class ResultSet extends ContentQuery {
    public ResultSet(List filters, Set types, List authors, List tagged, Object defaults, Function2 mapper) {
        super(filters, types, authors, tagged, defaults, mapper);
        this.block = mapper;
    }

    /** The mapper of the store's rows (database, QueryScope) to the query's value. */
    public final Function2 block;
}
