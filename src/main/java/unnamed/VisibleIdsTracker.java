/*
 * Maps list indices to ids and tells the owner's listener when any tracked index is visible.
 * indices and ids are parallel arrays, and the constructor enforces equal length.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class VisibleIdsTracker {
  public final Saver owner;
  public final int[] indices;
  public final String[] ids;
  public final Set firstIdSet;

  public VisibleIdsTracker(Saver owner, int[] indices, String[] ids) {
    this.owner = owner;
    this.indices = indices;
    this.ids = ids;
    // The one-id set is built once so that the single-index case can reuse it on every call.
    this.firstIdSet = ids.length == 0 ? EmptySet.INSTANCE : SetUtils2.setOf(ids[0]);
    if (indices.length != ids.length) {
      Assertions.fail("Check failed.");
      throw null;
    }
  }

  public final void notifyIfVisible(Set visibleItemsInfo) {
    visibleItemsInfo.getClass();
    int size = indices.length;
    Set result = EmptySet.INSTANCE;
    // With no indices nothing is notified, and with one index only indices[0] is checked.
    // Otherwise every visible index adds its id; for example, indices [4,7], ids [a,b] and visible
    // {7} give {b}, which triggers a notification.
    if (size != 0) {
      if (size != 1) {
        SetBuilder setBuilder = new SetBuilder();
        int[] iArr = indices;
        int length = iArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
          int i3 = iArr[i];
          int i4 = i2 + 1;
          if (visibleItemsInfo.contains(i3)) {
            setBuilder.add(ids[i2]);
          }
          i++;
          i2 = i4;
        }
        result = SetUtils2.toSet(setBuilder);
      } else if (visibleItemsInfo.contains(indices[0])) {
        result = firstIdSet;
      }
    }
    if (!((Collection) result).isEmpty()) {
      ((Notifier) owner.listener).notifyChanged(Unit.INSTANCE);
    }
  }
}
