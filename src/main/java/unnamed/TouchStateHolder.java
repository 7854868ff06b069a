/*
 * Holds two ObjectStacks. reset pushes StackMarkers.RESET onto the primary one only and leaves the
 * secondary as it is.
 */
package unnamed;

public final class TouchStateHolder {
    public final ObjectStack primaryChannel = new ObjectStack();

    public final ObjectStack secondaryChannel = new ObjectStack();

    public final void reset() {
        this.primaryChannel.push(StackMarkers.RESET);
    }
}
