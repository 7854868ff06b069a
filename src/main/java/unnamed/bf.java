package unnamed;

/** The receiver of animated content (AnimatedContentScope), as navigation hands it to a destination's content. */
public interface bf {
}
