/*
 * A composable node holding a replaceable content lambda and a mutable state that setState
 * overwrites. The state starts as null under the default equality policy, and the constructor
 * delegates to a qg3.Node built around a NodeCallback over this host.
 */
package unnamed;

public final class SettingsScreenHost extends li0 implements ComposableNode, StateReceiver {
    public Function2 content;
    public final MutableState state;

    public SettingsScreenHost(Function2 content) {
        this.content = content;
        EqualityPolicy equalityPolicy = EqualityPolicy.DEFAULT;
        this.state = new MutableState(null, equalityPolicy);
        NodeCallback callback = new NodeCallback(5, this);
        ml2 emptyKey = PointerInputModifiers.EMPTY_KEY;
        delegate(new qg3.Node(null, null, callback));
    }

    @Override
    public final void setState(dn1 nodeState) {
        this.state.setValue(nodeState);
    }
}
