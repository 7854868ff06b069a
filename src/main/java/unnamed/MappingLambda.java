package unnamed;

/** Maps a text piece to its trimmed form (kind 29: a description paragraph before it is tested). */
public final class MappingLambda implements Mapper {
    public final int kind;

    public MappingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        return value.toString().trim();
    }
}
