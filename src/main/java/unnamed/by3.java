package unnamed;

import android.view.WindowInsets;

/**
 * Builds window insets on the platform builder e. Insets set per type are kept in the type slots
 * and applied to e when getSource builds the result.
 */
public class by3 extends InsetsApplier {
    public final WindowInsets.Builder e;

    public by3() {
        this.e = new WindowInsets.Builder();
    }

    public by3(ty3 insets) {
        super(insets);
        WindowInsets platform = insets.a.insets;
        this.e = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    @Override
    public ty3 getSource() {
        resolveInsets();
        return new ty3(e.build());
    }

    /** Sets the insets of the types. */
    public void d(int type, fe1 insets) {
        setInsets(type, insets);
    }

    @Override
    public void setStartInsets(fe1 insets) {
        e.setSystemWindowInsets(insets.d());
    }

    @Override
    public void setEndInsets(fe1 insets) {
        e.setSystemGestureInsets(insets.d());
    }

    @Override
    public void setBottomInsets(fe1 insets) {
        e.setMandatorySystemGestureInsets(insets.d());
    }

    @Override
    public void setOutsetInsets(fe1 insets) {
        e.setTappableElementInsets(insets.d());
    }
}
