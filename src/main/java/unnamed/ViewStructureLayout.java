/*
 * Four-argument lambda that writes left, top, right and bottom edges into a ViewStructure as a
 * position plus a size.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureLayout extends Lambda implements QuadInvoker {

    public final ViewStructure structure;

    public ViewStructureLayout(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        int intValue = ((Number) left).intValue();
        int intValue2 = ((Number) top).intValue();
        int intValue3 = ((Number) right).intValue();
        int intValue4 = ((Number) bottom).intValue();
        // setDimens takes left, top, scrollX, scrollY, width and height. Scroll is zero, and the
        // size comes from edge differences, so left 10 and right 110 give a width of 100.
        this.structure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, intValue4 - intValue2);
        return Unit.a;
    }
}
