/*
 * Checks reading BOLT11 amounts as millisatoshis, the order and contents of zap request tags, and
 * adding encoded query parameters to an LNURL callback URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;

public class ZapRequestTest {
    @Test
    public void invoiceAmountsAreReadInMillisats() {
        // Multipliers scale the amount to msat: 2500u is 2500 × 100,000 = 250,000,000; 210n is 210
        // × 100 = 21,000, with the upper-case prefix accepted; 10p is 1.
        assertEquals(Long.valueOf(250_000_000L), InvoiceParser.parseAmountMsat("lnbc2500u1pvjluezpp5qqqsyqcyq5rqwzqf"));
        assertEquals(Long.valueOf(21_000L), InvoiceParser.parseAmountMsat("LNBC210n1pjqwerty"));
        assertEquals(Long.valueOf(1L), InvoiceParser.parseAmountMsat("lntb10p1pxyz"));
        // 15p would be 1.5 msat, not a whole number, so null; an invoice with no amount also gives
        // null.
        assertNull(InvoiceParser.parseAmountMsat("lnbc15p1pxyz"));
        assertNull(InvoiceParser.parseAmountMsat("lnbc1pvjluezpp5qqqsyqcyq5rqwzqf"));
        assertNull(InvoiceParser.parseAmountMsat("not an invoice"));
    }

    @Test
    public void zapRequestTagsNameRelaysAmountRecipientAndApp() {
        List<List<String>> tags = ZapTags.buildTags(new StringPair2("ab12", "app"), "cd34", 21_000L, List.of(new CatalogNameKey("wss://r.example")));
        // Tags come in the order relays, amount, p and a. The a tag joins 32267 with the pair's
        // two strings.
        assertEquals(List.of(List.of("relays", "wss://r.example"), List.of("amount", "21000"), List.of("p", "cd34"), List.of("a", "32267:ab12:app")), tags);
        // Without the pair there is no a tag, leaving 3 tags.
        assertEquals(3, ZapTags.buildTags(null, "cd34", 1000L, List.of()).size());
    }

    @Test
    public void lnurlCallbackGetsEncodedQueryParameters() {
        ParsedUrl url = new UrlBuilder().parse(null, "https://pay.example/cb?x=1#f").build();
        // The parameters go after the existing query and before the fragment. The JSON is
        // percent-encoded, a space becoming %20.
        assertEquals("https://pay.example/cb?x=1&amount=21000&nostr=%7B%22a%22%3A%22b%20c%22%7D#f",
                url.newBuilder().addQueryParameter("amount", "21000").addQueryParameter("nostr", "{\"a\":\"b c\"}").build().url);
    }
}
