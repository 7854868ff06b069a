package unnamed;

/**
 * Capture-free lambdas that R8 merged, by kind: 0 draws VersionArrow's arrow, a solid triangle
 * over the whole canvas pointing from the installed version to the target one, white like the
 * pill's version texts; 1 is SegmentedControl's default count of an option, none (null).
 */
public final class ConstantLambdas implements Function1 {
    public final int kind;

    public ConstantLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                DrawScope scope = (DrawScope) argument;
                long size = scope.getSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) size);
                PathWrapper arrow = new PathWrapper();
                arrow.path.moveTo(0f, 0f);
                arrow.path.lineTo(width, height / 2f);
                arrow.path.lineTo(0f, height);
                arrow.path.close();
                scope.drawColorPath(arrow, ColorValue.white, f34.FILL);
                return Unit.INSTANCE;
            }
            case 1:
                return null;
            default:
                throw new IllegalStateException("ConstantLambdas kind " + kind + " is not created by any file");
        }
    }
}
