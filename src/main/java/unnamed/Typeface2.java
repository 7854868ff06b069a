package unnamed;

/** A font of a font family: the weight and style it provides. */
public interface Typeface2 {
    FontWeight getWeight();

    int getStyle();
}
