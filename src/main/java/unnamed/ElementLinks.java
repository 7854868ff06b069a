package unnamed;

/**
 * The neighbours of an element of a persistent ordered set: previous and next (also a and b),
 * or the end marker.
 */
public final class ElementLinks {
    public final Object previous, next, a, b;

    public ElementLinks(Object previous, Object next) {
        this.previous = this.a = previous;
        this.next = this.b = next;
    }
}
