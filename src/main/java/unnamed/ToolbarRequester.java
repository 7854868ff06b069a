package unnamed;

/** The requester through which a selection host asks for its text toolbar (text toolbar handler requester). */
public final class ToolbarRequester {
}
