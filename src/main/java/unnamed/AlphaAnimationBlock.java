/*
 * Applies one of three layer transforms, chosen by kind, and reads a progress value from
 * alphaProvider only when enabled is true. Kind 0 sets alpha to the provided value. Kind 1 scales
 * the layer and shifts it sideways around a left-edge, vertically centred origin. Any other kind
 * shifts it vertically.
 */
package unnamed;

public final class AlphaAnimationBlock implements Function1 {
	public final int kind;
	public final boolean enabled;
	public final Function0 alphaProvider;

	public AlphaAnimationBlock(boolean enabled, Function0 alphaProvider, int kind) {
		this.kind = kind;
		this.enabled = enabled;
		this.alphaProvider = alphaProvider;
	}

	@Override
	public final Object invoke(Object drawScope) {
		final Unit unit;
		switch (this.kind) {
			case 0:
				final LayerScope scope = (LayerScope) drawScope;
				scope.getClass();

				if (this.enabled) {
					final float alpha = ((Number) this.alphaProvider.invoke()).floatValue();
					scope.setAlpha(alpha);
				} else {
					scope.setAlpha(1.0F);
				}
				unit = Unit.INSTANCE;
				break;
			case 1:
				final LayerScope scope1 = (LayerScope) drawScope;
				scope1.getClass();

				if (this.enabled) {
					final float progress = ((Number) this.alphaProvider.invoke()).floatValue();
					float progressInverse = 1.0F - progress;
					// Scale falls from about 2.29 at progress 0 to 1 at progress 1; for example,
					// progress 0.5 gives 1.2857144 × 0.5 + 1 ≈ 1.64.
					float scale = 1.2857144F * progressInverse + 1.0F;
					scope1.setScaleX(scale);
					scope1.setScaleY(scale);
					// The offset is density × 14 × remaining progress, so with density 2 and
					// progress 0.5 it is 14, and at progress 1 it is 0.
					scope1.setTranslationX(scope1.densityScope.getDensity() * 14.0F * progressInverse);
					long pivot = TransformOrigins.of(0.0F, 0.5F);
					scope1.setTransformOrigin(pivot);
				}
				unit = Unit.INSTANCE;
				break;
			default:
				final LayerScope scope2 = (LayerScope) drawScope;
				scope2.getClass();

				if (this.enabled) {
					final float progress = ((Number) this.alphaProvider.invoke()).floatValue();
					float progressInverse = 1.0F - progress;
					scope2.setTranslationY(scope2.densityScope.getDensity() * 10.0F * progressInverse);
				}
				unit = Unit.INSTANCE;
				break;
		}
		return unit;
	}
}
