package unnamed;

/** A role of the merged PlatformHelper; no caller shows members of its own. */
public interface ap3 {
}
