package unnamed;

/** The "update all" click of the updates (kind 3) and manual updates (kind 2) sections (UpdateSectionRenderer), handed to the screen's event callback; the event it sends waits for the screen that builds the store list (MyAppsScreenContent's caller). */
public final class SectionAction implements Function0 {
    public final Function1 owner;
    public final int kind;

    public SectionAction(Function1 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("SectionAction kind " + kind + " has no body yet");
    }
}
