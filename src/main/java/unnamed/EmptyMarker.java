package unnamed;

/** The value of a slot that holds nothing yet: ComposerEmpty.EMPTY, PlatformHelper kind 16 ("Empty"). */
public interface EmptyMarker {
}
