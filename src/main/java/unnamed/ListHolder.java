/*
 * Holds one mutable raw ArrayList, created empty per instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {

  public final ArrayList items = new ArrayList<>();

}
