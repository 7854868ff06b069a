package unnamed;

/** Struck-through inline markdown (~~text~~); its children are the text. */
public class StrikeNode extends Node {
}
