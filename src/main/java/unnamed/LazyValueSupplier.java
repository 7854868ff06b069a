/*
 * Kind 0 reads the composition local for AttributeKey.KEY and returns Coroutines.DEFAULT_RESULT.
 * Any other kind keeps owner.layoutState in step with that local. A null local undelegates and
 * clears any current state. A non-null local with no state creates a LazyLayoutState, delegates to
 * it and stores it.
 */
package unnamed;

public final class LazyValueSupplier implements Function0 {
  public final int kind;

  public final Owner owner;

  public LazyValueSupplier(Owner owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Owner owner = this.owner;

    switch (kind) {
      case 0:
        Attribute attribute0 = (Attribute) Flows.readCompositionLocal(owner, AttributeKey.KEY);
        return Coroutines.DEFAULT_RESULT;

      default:
        final Unit unit1 = Unit.INSTANCE;
        Attribute attribute1 = (Attribute) Flows.readCompositionLocal(owner, AttributeKey.KEY);
        LazyLayoutState layoutState = owner.layoutState;
        // When the local is non-null and a state already exists, nothing changes.
        if (attribute1 == null) {
          if (layoutState != null) {
            owner.undelegate(layoutState);
          }
          owner.layoutState = null;
        } else if (layoutState == null) {
          CanvasLayer platformTextInputService =
              new CanvasLayer(18, owner);
          // A kind-0 supplier over the same owner becomes the last argument of the new state.
          LazyValueSupplier onPasswordError = new LazyValueSupplier(owner, 0);
          MutableInteractionSource density = owner.density;
          boolean autoCorrectEnabled = owner.autoCorrectEnabled;

          float fontWeightAdjustment = owner.fontWeightAdjustment;
          Mapping fontFamilyResolver = LayoutStyle.DEFAULT;

          LazyLayoutState capitalization = new LazyLayoutState(density, autoCorrectEnabled, fontWeightAdjustment,
              platformTextInputService, onPasswordError);

          owner.delegate(capitalization);
          owner.layoutState = capitalization;
        }
        return unit1;
    }
  }
}
