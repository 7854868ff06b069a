package unnamed;

public interface MessageProvider {
    h31 getMessage();  // returns protobuf message
}
