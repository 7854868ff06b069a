package unnamed;

/** The header state that ComposeBlock kind 4 requires (non-null) beside its status text. */
public interface HeaderState {
}
