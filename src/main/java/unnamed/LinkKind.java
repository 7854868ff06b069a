package unnamed;

/** The kinds of links the link scanners recognize. */
public enum LinkKind {
    URL,
    EMAIL,
    WWW
}
