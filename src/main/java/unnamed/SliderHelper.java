package unnamed;

/** A text field's selection handle composable (TwoArgAction mode 2 restarts it; nothing builds that mode). No first-commit file holds its body. */
public final class SliderHelper {
    private SliderHelper() {
    }

    public static void handle(boolean isStartHandle, TextDirection direction, TextFieldSelectionManager manager, Composer composer, int changed) {
        throw new IllegalStateException("SliderHelper.handle is not reached: nothing builds TwoArgAction");
    }
}
