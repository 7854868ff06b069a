package unnamed;

/** Colors of a status pill, in ordinal order: success, warning, danger, neutral. */
public enum PillStatus {
    Success, Warning, Danger, Neutral
}
