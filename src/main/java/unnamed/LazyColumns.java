package unnamed;

/** LazyColumn under the name the release rows call, without a defaults mask: padding, alignment, fling, scrolling and overscroll take the defaults. */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void lazyColumn(Modifier modifier, ContentScaleMode state, Object contentPadding, SpacedAlignedArrangement verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed) {
        LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, 0x1EC);
    }
}
