package unnamed;

/** Short name of ViewModelHelper.defaultExtras. */
public final class c33 {
    private c33() {
    }

    public static CreationExtras j(ViewModelStoreOwner owner) {
        return CreationExtras.creationExtrasOf(owner);
    }

    /** For callers that hold the owner under its short type name qw3. */
    public static CreationExtras j(qw3 owner) {
        return j((ViewModelStoreOwner) owner);
    }
}
