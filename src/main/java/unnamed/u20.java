package unnamed;

/** The value that MultiActionTask kind 17 hands to its callback as it is; nothing of it is read. */
public interface u20 {
}
