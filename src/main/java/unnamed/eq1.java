package unnamed;

/** Holds a reference that disposal clears. */
public class eq1 {
    public Object d;
}
