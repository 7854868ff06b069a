package unnamed;

/** Click action of the about screen's source code row (kind 1): opens the project's source link. */
public final class OpenLinkAction implements Function0 {
    public final Function1 onOpenLink;
    public final int kind;

    public OpenLinkAction(Function1 onOpenLink, int kind) {
        this.onOpenLink = onOpenLink;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpenLink.invoke("https://source.example/project/app");
        return Unit.INSTANCE;
    }
}
