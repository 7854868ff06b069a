/*
 * Lists four stages in declaration order: lookahead measurement and placement, then measurement
 * and placement.
 */
package unnamed;

public enum MeasureStage {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement;

    MeasureStage() {
    }
}
