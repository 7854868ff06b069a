package unnamed;

/**
 * The profile a catalog sync runs for (a listing sink's profile): catalog stacks are taken only
 * when current for it, and its profile and stack tasks share a context built on it. No member of
 * it is read yet.
 */
public class DeviceProfile {
}
