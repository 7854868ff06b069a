/*
 * Tests reference objects against a small Counter: FunctionRef equality and hash codes, Reflection
 * class references for named and anonymous classes, and a PropertyRef bound to a Counter that
 * reads through getValue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class KotlinRefsTest {
    /**
     * getValue counts its calls and returns the new count, or throws once reads is set negative. A
     * property reference over it can therefore show both fresh reads and a passed-through
     * exception.
     */
    static final class Counter {
        int reads;

        public Object getValue() {
            if (reads < 0) {
                throw new IllegalArgumentException("negative");
            }
            return ++reads;
        }
    }

    static final class Ref extends FunctionRef {
        Ref(Object receiver, String name) {
            // Only receiver and name vary between instances, and the signature is built from the
            // name, so two Refs with the same receiver and name carry identical arguments.
            super(0, receiver, Counter.class, name, name + "()V", 0, 0);
        }
    }

    @Test
    public void functionRefsAreEqualOnlyForSameFunctionAndReceiver() {
        Counter a = new Counter();
        assertEquals(new Ref(a, "sync"), new Ref(a, "sync"));
        assertEquals(new Ref(a, "sync").hashCode(), new Ref(a, "sync").hashCode());
        // Same name but a different Counter instance, so equality must also compare receivers.
        assertNotEquals(new Ref(a, "sync"), new Ref(new Counter(), "sync"));
        assertNotEquals(new Ref(a, "sync"), new Ref(a, "wipe"));
    }

    @Test
    public void classRefsOfOneClassAreEqualAndAnonymousHaveNoName() {
        assertEquals(Reflection.of(Counter.class), Reflection.kotlinClass(Counter.class));
        assertEquals("unnamed.KotlinRefsTest.Counter", Reflection.classOf(Counter.class).getQualifiedName());
        // An anonymous class has no qualified name, and the reference reports null for it.
        assertNull(Reflection.of(new Object() { }.getClass()).qualifiedName());
    }

    @Test
    public void propertyRefReadsThroughTheGetterEachTime() {
        Counter counter = new Counter();
        PropertyRef ref = new PropertyRef(0, 2, Counter.class, counter, "value", "getValue()Ljava/lang/Object;");
        assertEquals(1, ref.getValue());
        // invoke reads through the getter again rather than reusing the earlier 1, giving 2.
        assertEquals(2, ref.invoke());
        counter.reads = -5;
        // With reads negative the getter throws, and the exception reaches the caller as an
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, ref::getValue);
    }
}
