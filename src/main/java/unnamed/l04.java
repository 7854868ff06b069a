package unnamed;

/** A holder whose callers cast its fields to what they stored (cache maps and lock, a counter). */
public class l04 {
    public Object b;
    public Object c;
    public Object d;
}
