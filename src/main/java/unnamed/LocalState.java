package unnamed;

/** The local cache of ContentQuery side 5 (bookmarks and update-ignore lists); its members wait for that side's readers. */
public final class LocalState implements ListCache {
}
