/*
 * Contract for exposing an item list and loading data from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface DataSourceProvider {
    List getItems();

    Object loadData(Context context);
}
