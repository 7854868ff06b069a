package unnamed;

/** How far a fling may move a pager; made with no arguments, it is the default distance of one page. */
public final class SnapState {
}
