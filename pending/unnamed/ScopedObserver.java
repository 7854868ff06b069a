package unnamed;

public interface ScopedObserver extends o21 {
}
