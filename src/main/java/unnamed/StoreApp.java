/*
 * Immutable record of an app release, its store, the installed version and whether it is signed
 * differently, with value equality.
 */
package unnamed;

import java.util.Arrays;

public final class StoreApp {
	public final AppRelease app;
	public final String store;
	public final String installedVersion;
	public final boolean signedDifferently;

	public StoreApp(AppRelease app, String store, String installedVersion, boolean signedDifferently) {
		// Throws NullPointerException when installedVersion is null; the other arguments are not
		// checked.
		installedVersion.getClass();
		this.app = app;
		this.store = store;
		this.installedVersion = installedVersion;
		this.signedDifferently = signedDifferently;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof StoreApp) {
			StoreApp that = (StoreApp) other;
			// installedVersion is compared through ih1.r, while app and store use their own
			// equals.
			if (this.app.equals(that.app) && this.store.equals(that.store) && ih1.r(this.installedVersion, that.installedVersion) && this.signedDifferently == that.signedDifferently) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash starts from Arrays.hashCode of app.values rather than app.hashCode(), then
		// mixes in store, installedVersion and finally the flag.
		int hash = xd2.d(xd2.d(Arrays.hashCode(this.app.values) * 31, 31, this.store), 31, this.installedVersion);
		return Boolean.hashCode(this.signedDifferently) + hash;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("StoreApp(app=");
		stringBuilder.append(this.app);
		stringBuilder.append(", store=");
		stringBuilder.append(this.store);
		stringBuilder.append(", installedVersion=");
		stringBuilder.append(this.installedVersion);
		stringBuilder.append(", signedDifferently=");
		stringBuilder.append(this.signedDifferently);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
