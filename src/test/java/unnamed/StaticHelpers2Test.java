package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticHelpers2Test {
    private static LayoutNode text(String text, boolean ellipsize, int maxLines, int maxWidth) {
        LayoutNode node = (LayoutNode) NodeFactory.INSTANCE.invoke();
        new RootWrapper(node);
        ComposeNodeNames.SetMeasurePolicy.invoke(node, BoxMeasurePolicy.EMPTY);
        node.setModifier(new TextKt.TextElement(text, 0xFF000000, TextUnits.sp(14), null, 0L, 0L, 0, ellipsize, maxLines));
        node.measure(Constraints.of(0, maxWidth, 0, Constraints.INFINITY));
        return node;
    }

    @Test
    public void textWrapsWithinTheWidthAndMaxLinesCutsItToOneLine() {
        String words = "catalog of apps published over relays, with search and updates";
        LayoutNode single = text("catalog", false, Integer.MAX_VALUE, 400);
        LayoutNode wrapped = text(words, false, Integer.MAX_VALUE, 120);
        LayoutNode oneLine = text(words, true, 1, 120);
        assertTrue(single.getWidth() > 0 && single.getWidth() < 400);
        assertTrue(wrapped.getWidth() <= 120);
        assertTrue(wrapped.getHeight() > 2 * single.getHeight());
        assertEquals(single.getHeight(), oneLine.getHeight());
    }

    private static void entry(java.io.ByteArrayOutputStream tar, String name, String body) {
        byte[] header = new byte[512];
        byte[] data = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        System.arraycopy(name.getBytes(java.nio.charset.StandardCharsets.UTF_8), 0, header, 0, name.length());
        byte[] size = String.format("%011o", data.length).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        System.arraycopy(size, 0, header, 124, size.length);
        header[156] = '0';
        tar.write(header, 0, 512);
        tar.write(data, 0, data.length);
        tar.write(new byte[(512 - data.length % 512) % 512], 0, (512 - data.length % 512) % 512);
    }

    @Test
    public void tarEntriesAreReadInOrderEvenWhenOneIsLeftHalfRead() throws Exception {
        java.io.ByteArrayOutputStream tar = new java.io.ByteArrayOutputStream();
        entry(tar, "app/about", "first entry body");
        entry(tar, "manifest.json", "{}");
        tar.write(new byte[1024], 0, 1024);
        java.util.List<String> seen = new java.util.ArrayList<>();
        TarReader.readTarCatalog(new java.io.ByteArrayInputStream(tar.toByteArray()), null, (name, size, in) -> {
            try {
                byte[] head = new byte[name.equals("app/about") ? 5 : (int) (long) (Long) size];
                new java.io.DataInputStream((java.io.InputStream) in).readFully(head);
                seen.add(name + "=" + new String(head, java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return Boolean.TRUE;
        });
        assertEquals(java.util.Arrays.asList("app/about=first", "manifest.json={}"), seen);
    }

    @Test
    public void verticalScrollShowsAViewportOfTallerContentAndClampsTheOffset() {
        LayoutNode root = (LayoutNode) NodeFactory.INSTANCE.invoke();
        RootWrapper applier = new RootWrapper(root);
        ComposeNodeNames.SetMeasurePolicy.invoke(root, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topStart, false));
        ScrollState state = new ScrollState(500);
        root.setModifier(ScrollState.verticalScroll(ModifierCompanion.INSTANCE, state, true));
        LayoutNode content = new LayoutNode();
        ComposeNodeNames.SetMeasurePolicy.invoke(content, (MeasurePolicy) (scope, measurables, constraints) ->
                scope.layout(50, 300, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE));
        applier.insertBottomUp(0, content);
        root.measure(Constraints.of(0, 100, 0, 100));
        assertEquals(100, root.getHeight());
        assertEquals(200, state.maxValue);
        assertEquals(200, state.value);
    }
}
