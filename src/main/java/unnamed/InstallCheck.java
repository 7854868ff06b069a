package unnamed;

/** Result of checking whether a release may be installed over the installed app. */
public interface InstallCheck {
}
