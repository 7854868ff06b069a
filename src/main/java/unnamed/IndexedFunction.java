package unnamed;

import java.util.List;

/**
 * The markdown helpers' mapping lambdas, chosen by kind: 23 takes a mention match to its entity
 * id (null for a hashtag match), 24 joins a table row's cells with " | ".
 */
public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 23: {
                MatchGroup id = ((TokenMatch) arg).groups.get(1);
                return id != null ? id.value : null;
            }
            case 24:
                return CollectionUtils.joinToString((List) arg, " | ", null, null, null, 14);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
