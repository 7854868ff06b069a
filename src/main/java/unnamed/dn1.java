package unnamed;

/** Coordinates of a laid-out node (NodeCoordinator is one). */
public interface dn1 {
}
