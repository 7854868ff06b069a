package unnamed;

/** The typeface resolved for a font request (TypefaceResult); its value is an android Typeface. */
public interface FontMatch extends State {
}
