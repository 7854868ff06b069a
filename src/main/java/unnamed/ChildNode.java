package unnamed;

/** A child of a NodeGroup: tells whether it has work ready to run or still pending. */
public interface ChildNode {
    boolean isReady();

    boolean isPending();
}
