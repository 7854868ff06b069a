package unnamed;

/** The app cards' defaults (AppCardsKt.cardDefaults, read by ListItemContent2); what they hold shows in no file yet. */
public final class TextContextMenuItemsHolder {
}
