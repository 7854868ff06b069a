package unnamed;

/** The comment sheet's pieces (CommentSheetContent kind 0): the header line and the prompt shown instead of the field. */
public final class CommentViews {
    private CommentViews() {
    }

    /** The sheet's header line. */
    public static void h(String header, Composer composer, int changed) {
        LabelText.show(header, SemanticsModifiers.testTag(ModifierCompanion.INSTANCE, "commentHeader"), composer, 0, 0);
    }

    /** The prompt of a user who can't comment yet (sign in): a tap runs onPromptClick. Mask: a null modifier is the default. */
    public static void j(String prompt, CommentSheetState state, Function0 onPromptClick, Modifier modifier, Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Modifier clickable = CoroutineHelpers.clickable(base, true, null, new IntBox(0), onPromptClick, 2);
        LabelText.show(prompt, SemanticsModifiers.testTag(clickable, "commentPrompt"), composer, 0, 0);
    }
}
