package unnamed;

public interface ProtoMessage extends Function {
    /** The default instance of this message's type. */
    ProtoMessage defaultInstance();
}
