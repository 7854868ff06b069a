package unnamed;

/** Look of an app button. */
public enum ButtonStyle {
    Primary,
    Tonal,
    Ghost,
    Danger
}
