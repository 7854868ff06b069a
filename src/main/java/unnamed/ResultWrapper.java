package unnamed;

/**
 * The catalog screen's remembered snackbar host (ResultWrappers.remember): the banner effect and
 * the catalog content are keyed on it.
 */
public final class ResultWrapper {
}
