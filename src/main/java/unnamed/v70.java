package unnamed;

/** Thrown after a call that never returns normally (a Nothing result), should it return anyway. */
public class v70 extends RuntimeException {
    public v70() {
    }
}
