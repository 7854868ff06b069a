/*
 * Checks that SignatureUtils.parseVersionedId reads back what StringPair2 prints and returns null
 * for another kind, a missing part or a blank key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VersionedIdTest {
    @Test
    public void appAddressReadsBackWhatStringPair2PrintsAndRejectsOtherKinds() {
        StringPair2 pair = new StringPair2("ab12", "app:v2");
        assertEquals(pair, SignatureUtils.parseVersionedId(pair.toString()));
        assertNull(SignatureUtils.parseVersionedId("30023:ab12:app"));
        assertNull(SignatureUtils.parseVersionedId("32267:ab12"));
        assertNull(SignatureUtils.parseVersionedId("32267: :app"));
    }
}
