/*
 * Tests the text printing of a hand-written message class and a key manager registry. The printer
 * leaves default values out, escapes string bytes and appends unknown fields after the known ones.
 * An exception thrown by a getter reaches the caller unchanged. The registry test registers one
 * manager for a key type and expects a second, different registration for the same type to fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ProtobufTextTest {
    /** A generated-style message: name has a setter, count is 0 by default, broken's getter throws. */
    public static final class Msg extends h31 {
        static final Msg DEFAULT = new Msg();
        String name = "";
        int count;
        boolean broken;

        public String getName() { return name; }
        public void setName(String value) { name = value; }
        public int getCount() { return count; }
        public void setCount(int value) { count = value; }
        public String getBroken() {
            if (broken) {
                throw new IllegalStateException("accessor failed");
            }
            return "";
        }
        public void setBroken(String value) { }

        @Override
        public Object i(int method) {
            return DEFAULT;
        }
    }

    @Test
    public void messageTextEscapesBytesSkipsDefaultsAndAppendsUnknownFields() {
        Msg msg = new Msg();
        // é is U+00E9, which UTF-8 encodes as 0xC3 0xA9, octal 303 and 251.
        msg.name = "a\"b\n\u00e9";
        // Tag 26 carries field number 26 >> 3 = 3, which is the number printed before the value 7.
        msg.unknownFields = new UnknownFields(1, new int[] {26}, new Object[] {7}, false);
        StringBuilder sb = new StringBuilder();
        ProtoTextFormat.appendFields(msg, sb, 0);
        // count is 0 so it is left out; é is two UTF-8 bytes printed as octal escapes.
        assertEquals("\nname: \"a\\\"b\\n\\303\\251\"\n3: 7", sb.toString());
    }

    @Test
    public void accessorFailureIsRethrownAsItself() {
        Msg msg = new Msg();
        msg.broken = true;
        try {
            ProtoTextFormat.appendFields(msg, new StringBuilder(), 0);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("accessor failed", e.getMessage());
        }
    }

    @Test
    public void keyRegistryRefusesAnotherManagerForARegisteredKeyType() throws Exception {
        assertEquals(0, KeyManagerRegistry.VERSION);
        PrimitiveFactory[] factories = {new PrimitiveFactory(CipherOperation.class, 6)};
        KeyRegistry.registerKeyManager(new KeyManagerSpec(KeyMessage.class, factories, 6), false);
        try {
            // Same key class, a different last argument and the flag set: the second registration
            // throws instead of taking the first one's place.
            KeyRegistry.registerKeyManager(new KeyManagerSpec(KeyMessage.class, factories, 7), true);
            fail();
        } catch (java.security.GeneralSecurityException expected) {
            assertTrue(expected.getMessage().contains("KeyMessage"));
        }
    }
}
