package unnamed;

/** The "update all" click of the updates (kind 3) and manual updates (kind 2) sections (UpdateSectionRenderer): the owner gets the section's update mode. */
public final class SectionAction implements Function0 {
    public final Function1 owner;
    public final int kind;

    public SectionAction(Function1 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return owner.invoke(kind == 3 ? UpdateMode.Automatic : UpdateMode.Manual);
    }
}
