/*
 * Immutable value pairing a text label with a Function callback, where equality and hashing both
 * use the two fields together.
 */
package unnamed;

public final class AccessibilityAction {

    public final String label;

    public final Function action;

    public AccessibilityAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        // Equal only to another AccessibilityAction whose label and action both match null-safely.
        // Because the class is final, the instanceof check means exact-type equality.
        return SignatureUtils.equalsNullSafe(this.label, accessibilityAction.label) && SignatureUtils.equalsNullSafe(this.action, accessibilityAction.action);
    }

    public final int hashCode() {
        String str = this.label;
        Function callback = this.action;
        // Computed as label hash times 31 plus action hash, with null counting as 0, so it stays
        // consistent with equals. A null label and a null action give 0.
        return (callback != null ? callback.hashCode() : 0) + ((str != null ? str.hashCode() : 0) * 31);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
