package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Context menu item actions, chosen by kind: 18 opens what a text classification offers (its
 * intent), 19 runs a text action (cut, copy, paste) in the scope, starting at once.
 */
public final class cy1 implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public cy1(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18: {
                Intent intent = ((TextClassification) second).getIntent();
                if (intent != null) {
                    ((Context) first).startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 19:
                Launchers.launch((CoroutineScope) first, null, CoroutineStart.UNDISPATCHED, (Function2) second, 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("cy1 kind " + kind);
        }
    }
}
