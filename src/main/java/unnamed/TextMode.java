/*
 * Enumerates two text modes, EditableText and StaticText, carrying no data.
 */
package unnamed;

public enum TextMode {
    EditableText,
    StaticText
}
