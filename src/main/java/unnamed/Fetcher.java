package unnamed;

/** A catalog's file fetcher: l(name) is the file an imported avatar is written to (ListingSink.fetcher). */
public interface Fetcher extends Function1 {
}
