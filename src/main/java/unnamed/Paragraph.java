package unnamed;

/** One paragraph of a multi-paragraph layout, laid out by the platform. */
public final class Paragraph {
    public final ParagraphMetrics layout;

    public Paragraph(ParagraphMetrics layout) {
        this.layout = layout;
    }
}
