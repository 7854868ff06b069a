package unnamed;

/** How a clickable shows its interactions (pressed, hovered, focused), as LocalIndication provides it. */
public interface Indication {
}
