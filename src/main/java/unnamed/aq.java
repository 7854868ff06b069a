package unnamed;

import java.util.List;

/**
 * Loads the fonts of a request that need waiting for, one after another (AsyncFontListLoader):
 * until one loads, its value is the typeface found first (initial); onCompletion hears the
 * request when the value changes. The loading (xg kind 5) is not reached: only MultiLambda kind
 * 15, which no file builds, starts it.
 */
public final class aq implements State {
    public final List fonts;
    public final FontRequest request;
    public final l04 cache;
    public final Function1 onCompletion;
    public final ua loader;
    public final MutableState value;
    public boolean cacheable = true;

    public aq(List fonts, Object initial, FontRequest request, l04 cache, Function1 onCompletion, ua loader) {
        this.fonts = fonts;
        this.request = request;
        this.cache = cache;
        this.onCompletion = onCompletion;
        this.loader = loader;
        this.value = StateFactory.mutableStateOf(initial);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
