package unnamed;

/** The default confirm dialog key (ConfirmDialogs.defaults), read where SourceLabel parses a source; callers use no member. */
public final class RouteKey {}
