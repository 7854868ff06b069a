package unnamed;

/** Host name lookup: f gives the addresses of a host. */
public interface qz0 {
    java.util.List f(String host);
}
