package unnamed;

/** The padding around a lazy list's content (PaddingValues). */
public interface ContentPadding extends Paddings {
}
