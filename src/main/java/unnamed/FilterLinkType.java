package unnamed;

/** The kinds of links an autolink extension can be asked to find. */
public enum FilterLinkType {
    URL,
    EMAIL,
    WWW
}
