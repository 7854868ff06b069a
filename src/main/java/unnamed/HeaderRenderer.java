package unnamed;

/**
 * The store list's section headers and placeholder (StoreSectionRenderer: 0 no updates, 1 installed, 2 installing, 3 other, 4 ignored):
 * UpdatesSectionsContent's sections of the same numbers over the store's lists. The store keeps no sync status, so kind 0 is the
 * up-to-date message (that content's not-syncing branch).
 */
public final class HeaderRenderer implements TriFunction {
    public final StoreState state;
    public final int kind;

    public HeaderRenderer(StoreState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        if (kind != 0) {
            return new UpdatesSectionsContent(new UpdatesUiState(null, state.installed, state.installing, state.other, state.ignored), kind)
                    .invoke(a, b, c);
        }
        Composer composer = (Composer) b;
        if (composer.shouldExecute((Integer) c & 1, ((Integer) c & 17) != 16)) {
            CatalogUi.UpToDateMessage(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
