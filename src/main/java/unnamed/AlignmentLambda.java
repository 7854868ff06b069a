package unnamed;

/** Another name of ArrangementLambda, as the spacedBy arrangements of ComposeBlock create it. */
public class AlignmentLambda extends ArrangementLambda {
    public AlignmentLambda(int kind) {
        super(kind);
    }
}
