package unnamed;

/** Owner of an app list, handed whole to AppListContentKt.AppListContent; no member is read yet. */
public class ListOwner {
}
