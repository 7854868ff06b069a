package unnamed;

/**
 * The default size animation of a content transform (SizeTransform): from any size to any other,
 * a spring of medium-low stiffness that settles within one pixel each way.
 */
public final class ObjectKey implements Function2 {
    public static final ObjectKey j = new ObjectKey();

    @Override
    public Object invoke(Object initialSize, Object targetSize) {
        return new SpringSpec(SpringSpec.DEFAULT_DAMPING, 400.0f, new LongResult(RangePacker.pack(1, 1)));
    }
}
