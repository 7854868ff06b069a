package unnamed;

/**
 * The bounds a bring-into-view request asks for (its bounds provider): the given rect, or with
 * none the whole of the requesting layout while it is attached (null when it is not).
 */
public final class r8 implements Function0 {
    public final FloatRect rect;
    public final NodeCoordinator coordinates;

    public r8(FloatRect rect, NodeCoordinator coordinates) {
        this.rect = rect;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        if (rect != null) {
            return rect;
        }
        if (coordinates == null || !coordinates.v()) {
            return null;
        }
        long size = coordinates.K();
        return new FloatRect(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) size);
    }
}
