package unnamed;

/** The catalog store as QueryDispatcher's kinds 20 and 22 and its card count see it (CatalogStore). */
public interface CardStore {
    /** The app cards: the apps of the listed catalogs. */
    String cardsQuery = AppStore.APP_QUERY;

    /** QueryDispatcher kind 20; nothing builds that kind and no file shows what it sends. */
    default Object send() {
        throw new IllegalStateException("CardStore.send is reached by no file: nothing builds QueryDispatcher kind 20");
    }

    /** Every stored catalog (QueryDispatcher kind 22, the client's observeAllCatalogs). */
    java.util.List<CatalogInfo> allCatalogs();
}
