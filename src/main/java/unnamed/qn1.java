package unnamed;

/** Where a parent measured a child: in its measure block, its layout block, or not at all. */
public enum qn1 {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
