/*
 * Bundles eight no-argument callbacks for install, pause, cancel, start, error dismissal, open,
 * uninstall and reinstall into one value with field-wise equality, hashing and text.
 */
package unnamed;

public final class InstallActions {
	public final Function0 onInstall;
	public final Function0 onPause;
	public final Function0 onCancel;
	public final Function0 onStart;
	public final Function0 onDismissError;
	public final Function0 onOpen;
	public final Function0 onUninstall;
	public final Function0 onReinstall;

	public InstallActions(Function0 onInstall, Function0 onPause, Function0 onCancel, Function0 onStart, Function0 onDismissError, Function0 onOpen, Function0 onUninstall, Function0 onReinstall) {
		// Each getClass call throws NullPointerException for a null callback, so every field is
		// non-null after construction and hashCode can call it directly.
		onInstall.getClass();
		onPause.getClass();
		onCancel.getClass();
		onStart.getClass();
		onDismissError.getClass();
		onOpen.getClass();
		onUninstall.getClass();
		onReinstall.getClass();
		this.onInstall = onInstall;
		this.onPause = onPause;
		this.onCancel = onCancel;
		this.onStart = onStart;
		this.onDismissError = onDismissError;
		this.onOpen = onOpen;
		this.onUninstall = onUninstall;
		this.onReinstall = onReinstall;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof InstallActions)) {
			return false;
		}
		InstallActions that = (InstallActions) other;
		// Callbacks are compared with ih1.r in declaration order, stopping at the first mismatch.
		if (!ih1.r(this.onInstall, that.onInstall)) {
			return false;
		}
		if (!ih1.r(this.onPause, that.onPause)) {
			return false;
		}
		if (!ih1.r(this.onCancel, that.onCancel)) {
			return false;
		}
		if (!ih1.r(this.onStart, that.onStart)) {
			return false;
		}
		if (!ih1.r(this.onDismissError, that.onDismissError)) {
			return false;
		}
		if (!ih1.r(this.onOpen, that.onOpen)) {
			return false;
		}
		if (!ih1.r(this.onUninstall, that.onUninstall)) {
			return false;
		}
		if (!ih1.r(this.onReinstall, that.onReinstall)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A 31-multiplier chain over the fields in declaration order: ((onInstall*31 + onPause)*31
		// + onCancel)*31 and so on up to + onReinstall, with int overflow wrapping.
		return this.onReinstall.hashCode() + ((this.onUninstall.hashCode() + ((this.onOpen.hashCode() + ((this.onDismissError.hashCode() + ((this.onStart.hashCode() + ((this.onCancel.hashCode() + ((this.onPause.hashCode() + (this.onInstall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
	}

	@Override
	public final String toString() {
		// Lists every callback by its own toString, in declaration order.
		return "InstallActions(onInstall=" + this.onInstall + ", onPause=" + this.onPause + ", onCancel=" + this.onCancel + ", onStart=" + this.onStart + ", onDismissError=" + this.onDismissError + ", onOpen=" + this.onOpen + ", onUninstall=" + this.onUninstall + ", onReinstall=" + this.onReinstall + ")";
	}
}
