package unnamed;

/** What a NodeWrapper's block reads its insets from (its source); the block maps it to paddings. */
public interface SemanticsSource {
}
