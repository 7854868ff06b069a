/*
 * Turns the repository's current numeric value into either a transition setup or a packed long,
 * picked by kind. Kind 0 sets the builder's scale and default easing, and any other kind returns a
 * LongResult.
 */
package unnamed;

public final class FloatToStateAction implements Function1 {
    public final FlowRepository repository;
    public final int kind;

    public FloatToStateAction(FlowRepository repository, int i) {
        this.kind = i;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        FlowRepository repository = this.repository;
        TransitionBuilder builder;
        switch (i) {
            case 0:
                builder = (TransitionBuilder) obj;
                float floatValue = ((Number) repository.currentValue()).floatValue();
                float start = FloatAnimationUtils.resolveStart(builder, floatValue);
                float end = FloatAnimationUtils.resolveEnd(builder, floatValue);
                // The scale is start divided by end, so start 2 and end 4 give 0.5. An end of 0
                // gives 1 instead of dividing by zero.
                builder.setScale(end == 0.0f ? 1.0f : start / end);
                builder.setEasing(FloatAnimationUtils.DEFAULT_EASING);
                return Unit.INSTANCE;
            // The int is widened to long before the shift, because shifting an int by 32 would
            // leave it unchanged. The lower 32 bits stay zero, so 3 becomes 12884901888.
            default:
                ((Density) obj).getClass();
                // the rounded value goes into the upper 32 bits
                return new LongResult(((long) UtilityHelpers.roundFloatToInt(((Number) repository.currentValue()).floatValue())) << 32);
        }
    }
}
