package unnamed;

/** Opens a link's URI for the user (the composition's uri handler). */
public interface de {
    void a(String uri);
}
