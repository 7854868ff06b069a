package unnamed;

public interface ProtoMessage extends o21 {}
