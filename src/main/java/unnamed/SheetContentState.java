package unnamed;

/** What the app details sheet shows; handed through detailsSheet to its content as is. */
public class SheetContentState {
}
