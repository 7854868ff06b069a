package unnamed;

/** What the app detail list's head item is given beside the app (NoteContent); no member is read yet. */
public final class HeadData {
}
