package unnamed;

/** ActivityResultRegistryOwner: a context whose result registry launchers register with. */
public interface RegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
