/*
 * Holds seven single-argument callbacks in public final fields and gives the holder value
 * semantics: equals, hashCode and toString all read the same seven fields in the same order, so
 * two holders built from equal callbacks compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** The row callbacks of the updates screen, each taking a package id: open, pin, update, ignore, pause, cancel, resume. */
public final class UpdateLabels {
    public final Function1 onOpen;
    public final Function1 onPin;
    public final Function1 onUpdate;
    public final Function1 onIgnore;
    public final Function1 onPause;
    public final Function1 onCancel;
    public final Function1 onResume;

    public UpdateLabels(Function1 onOpen, Function1 onPin, Function1 onUpdate, Function1 onIgnore, Function1 onPause, Function1 onCancel, Function1 onResume) {
        this.onOpen = onOpen;
        this.onPin = onPin;
        this.onUpdate = onUpdate;
        this.onIgnore = onIgnore;
        this.onPause = onPause;
        this.onCancel = onCancel;
        this.onResume = onResume;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateLabels)) {
            return false;
        }
        UpdateLabels o = (UpdateLabels) other;
        // Compares field by field with Objects.equals, which treats two null callbacks as equal,
        // so a null field never throws here.
        return Objects.equals(onOpen, o.onOpen)
                && Objects.equals(onPin, o.onPin)
                && Objects.equals(onUpdate, o.onUpdate)
                && Objects.equals(onIgnore, o.onIgnore)
                && Objects.equals(onPause, o.onPause)
                && Objects.equals(onCancel, o.onCancel)
                && Objects.equals(onResume, o.onResume);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal holders share a hash code;
        // adding a field to one of the two methods needs the same change in the other.
        return Objects.hash(onOpen, onPin, onUpdate, onIgnore, onPause, onCancel, onResume);
    }

    @Override
    public String toString() {
        return "UpdateLabels(onOpen=" + onOpen + ", onPin=" + onPin + ", onUpdate=" + onUpdate + ", onIgnore=" + onIgnore + ", onPause=" + onPause + ", onCancel=" + onCancel + ", onResume=" + onResume + ")";
    }
}
