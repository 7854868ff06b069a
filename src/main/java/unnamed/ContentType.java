package unnamed;

/** The app's local tables whose changes are announced to observers (Database.changedTables). */
public enum ContentType {
    Apps, Catalogs, Comments, Preferences, Profiles, Proofs, PublishQueue, RelayReports, Stacks, Zaps
}
