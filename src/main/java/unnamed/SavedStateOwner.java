package unnamed;

/** Owns a SavedStateRegistry, restored and saved along its lifecycle. */
public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
