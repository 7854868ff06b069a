package unnamed;

/**
 * The focus state of a focus node: focused (Active), holding the focused node among its
 * descendants (ActiveParent), focused and keeping focus (Captured), or not focused (Inactive).
 * Focus search reads the ordinals in this order.
 */
public enum FocusNodeState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
