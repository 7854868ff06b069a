/*
 * Measures a composed row in an AndroidComposeView at exactly 300 px and checks how its two
 * children split the width. The outer row holds a weighted empty title box and an OverlayModifier
 * box; that box holds a row whose weighted box wraps a fixed 30 by 10 box, so the button's width
 * has to come from its content.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update row: a weighted title beside the card's extra box (OverlayModifier) that holds a weighted button. */
@RunWith(RobolectricTestRunner.class)
public class UpdateRowMeasureTest {
    @Test
    public void weightedButtonInTheMinIntrinsicBoxTakesItsLabelsWidthAndTheTitleTheRest() {
        AndroidComposeView view = new AndroidComposeView(org.robolectric.RuntimeEnvironment.getApplication(), null);
        CompositionRunner runner = new CompositionRunner();
        // Frame commands are dropped, so no frame work runs beyond the test's own measure call.
        runner.frameExecutor = command -> { };
        CompositionImpl composition = new CompositionImpl(runner, new RootWrapper(view.getRoot()));
        RowMeasurePolicy row = new RowMeasurePolicy(Arrangements.Start, Alignments.top);
        composition.setContent((c0, changed) -> {
            Composer c = (Composer) c0;
            BoxLayout.layout(c, row, ModifierCompanion.INSTANCE, () -> {
                BoxLayout.Box(new WeightElement(1.0f, true), c, 0);
                BoxLayout.layout(c, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topStart, false), new OverlayModifier(), () ->
                        BoxLayout.layout(c, row, ModifierCompanion.INSTANCE, () ->
                                BoxLayout.layout(c, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topStart, false), new WeightElement(1.0f, true),
                                        () -> BoxLayout.Box(SizeKt.size(ModifierCompanion.INSTANCE, 30.0f, 10.0f), c, 0))));
            });
            return Unit.INSTANCE;
        });
        // Exactly 300 in both directions, so the row's width is fixed.
        int exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        LayoutNode cardRow = view.getRoot().children.get(0);
        // The 30 dp label width turned into pixels with the view's density and rounded; the title
        // is expected to take the remaining 300 minus that.
        int label = Math.round(30 * view.getDensity().b());
        assertEquals(label, cardRow.children.get(1).getWidth());
        assertEquals(300 - label, cardRow.children.get(0).getWidth());
    }
}
