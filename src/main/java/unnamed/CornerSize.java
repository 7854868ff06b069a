package unnamed;

/** Size of one corner of a rounded shape, in px for a shape of a packed size. */
public interface CornerSize {
    float toPx(long shapeSize, Density density);

    /** Half the smaller side: fully rounded corners. */
    CornerSize CornerFull = new PercentCornerSize(50.0f);
}
