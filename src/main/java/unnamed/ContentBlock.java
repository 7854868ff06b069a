package unnamed;

/** One block of parsed markdown (Prose: a paragraph, heading, list item or quote). */
public interface ContentBlock {
}
