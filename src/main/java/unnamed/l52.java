package unnamed;

import java.util.Arrays;

/**
 * A growable list of objects, filled in order through a (add).
 */
public final class l52 {
    public Object[] content = new Object[16];
    public int size;

    public final void a(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, this.size * 2);
        }
        this.content[this.size++] = element;
    }
}
