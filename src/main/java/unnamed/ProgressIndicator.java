package unnamed;

/** The modal bottom sheet under the names the app's sheets call it by. */
public final class ProgressIndicator extends ModalBottomSheets {
    private ProgressIndicator() {
    }

    /** The sheet's state: hidden at first, with no partially expanded stop (changed 6: a static true). */
    public static ProgressState rememberState(int changed, int defaults, Composer composer) {
        return rememberModalBottomSheetState(true, composer);
    }

    public static void sheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled,
            OutlineShape shape, long containerColor, long contentColor, long scrimColor, ComposableLambdaImpl dragHandle,
            Function2 contentWindowInsets, t22 properties, ComposableLambdaImpl content, Composer composer, int changed) {
        ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
                scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed);
    }
}
