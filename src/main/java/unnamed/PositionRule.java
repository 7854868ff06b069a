package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The lazily made value of ProxyHolder kind 9 (kind 5 here, the one kind with a caller): the input
 * method manager of the holder's view, looked up on first use.
 */
public final class PositionRule implements Function0 {
    public final int kind;
    public final ProxyHolder holder;

    public PositionRule(int kind, ProxyHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return ((View) holder.first).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
