package unnamed;

/**
 * The last argument of a handle drag's selection update (kind 9; SelectionCallbacks hands it to
 * TextFieldSelectionManager.c). What that update does with it is not in the build yet, so it only
 * keeps its kind.
 */
public final class w41 {
    public final int kind;

    public w41(int kind) {
        this.kind = kind;
    }
}
