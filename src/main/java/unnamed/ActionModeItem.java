/*
 * Defines the text action-mode menu entries. Each entry is built from an item id object, a
 * platform string resource and an action-mode drawable attribute, and Autofill passes 0 as its
 * drawable attribute.
 */
package unnamed;

public enum ActionModeItem {
    Cut(UtilityHelpers.sentinelFirst, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(UtilityHelpers.sentinelSecond, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(UtilityHelpers.sentinelThird, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(UtilityHelpers.sentinelFourth, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(UtilityHelpers.sentinelFifth, android.R.string.autofill, 0);

	/**
	 * Identifier object that UtilityHelpers supplies to each constant.
	 */
	public final Object itemId;

	ActionModeItem(Object itemId, int labelRes, int drawableRes) {
		this.itemId = itemId;
    }
}
