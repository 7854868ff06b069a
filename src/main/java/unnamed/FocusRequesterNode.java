package unnamed;

/** Modifier node bound to a FocusRequester (v): it is in the requester's nodes while attached. */
public final class FocusRequesterNode extends ModifierNode {
    public FocusRequester v;

    @Override
    public void onAttach() {
        v.a.b(this);
    }

    @Override
    public void onDetach() {
        v.a.k(this);
    }
}
