package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.UUID;

public final class BackStackEntryStateHolder extends ViewModel {

    public final String key;

    public bx3 saveableStateHolderRef;

    public BackStackEntryStateHolder(SavedStateEntry owner) {
        super();
        // The owner's saved key is reused if present, so the entry keeps the same key when it is
        // recreated. A random UUID is made and stored only the first time.
        String id = (String) owner.a("SaveableStateHolder_BackStackEntryKey");
        if (id == null) {
            id = UUID.randomUUID().toString();
            owner.c("SaveableStateHolder_BackStackEntryKey", id);
        }
        this.key = id;
    }

    // Removes the state saved under this entry's key and drops the holder reference.
    @Override
    public void d() {
        // saveableStateHolderRef must be assigned before d() runs; otherwise ih1.V is called and
        // the method throws.
        bx3 ref = this.saveableStateHolderRef;
        if (ref == null) {
            ih1.V("saveableStateHolderRef");
            throw null;
        }

        // State is removed under the key before ref.a is cleared, while the holder can still be
        // read.
        SaveableStateHolder holder = (SaveableStateHolder) ref.a.get();
        if (holder != null) {
            holder.c(this.key);
        }

        ref = this.saveableStateHolderRef;
        if (ref == null) {
            ih1.V("saveableStateHolderRef");
            throw null;
        }

        ref.a.clear();
    }

    /** The entry's key as the Kotlin callers name it (id), and its holder reference (holderRef). */
    public String getId() {
        return key;
    }

    public bx3 getHolderRef() {
        return saveableStateHolderRef;
    }

    public void setHolderRef(bx3 ref) {
        saveableStateHolderRef = ref;
    }
}
