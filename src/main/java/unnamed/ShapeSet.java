package unnamed;

/** The theme's motion scheme: one spring per ShapeType, in its order (b to g). */
public class ShapeSet {
    public static final SpringSpec b = new SpringSpec(0.9f, 700.0f, null);
    public static final SpringSpec c = new SpringSpec(0.9f, 1400.0f, null);
    public static final SpringSpec d = new SpringSpec(0.9f, 300.0f, null);
    public static final SpringSpec e = new SpringSpec(1.0f, 1600.0f, null);
    public static final SpringSpec f = new SpringSpec(1.0f, 3800.0f, null);
    public static final SpringSpec g = new SpringSpec(1.0f, 800.0f, null);
}
