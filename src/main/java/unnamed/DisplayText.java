package unnamed;

/** The text a text field shows and the mapping between its offsets and the field value's (TransformedText), as its scroll layout holds it (TaskRunner). */
public final class DisplayText {
    public final StyledText text;
    public final OffsetMapping offsetMapping;

    public DisplayText(StyledText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
