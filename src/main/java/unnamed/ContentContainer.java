package unnamed;

import java.util.List;

/** The list of AppHeaderSlot's default kind; nothing builds AppHeaderSlot and no file holds its body. */
public final class ContentContainer {
    private ContentContainer() {
    }

    public static void ContentList(List sections, List items, boolean hasQueue, Function1 onClick, Object state, Object header,
            Object footer, Object padding, ComposableLambdaImpl itemContent, Composer composer, int changed, int defaults) {
        throw new IllegalStateException("ContentContainer.ContentList is not called: AppHeaderSlot, its only caller, is not created by any file");
    }
}
