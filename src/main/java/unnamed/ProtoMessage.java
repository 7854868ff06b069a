package unnamed;

public interface ProtoMessage extends Function {}
