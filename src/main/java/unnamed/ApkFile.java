package unnamed;

/** A downloaded apk file: size, package, version (hash part of its name), and whether it is complete. */
public final class ApkFile {
    public final long size;
    public final String packageName;
    public final String versionCode;
    public final boolean ready;

    public ApkFile(long size, String packageName, String versionCode, boolean ready) {
        this.size = size;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.ready = ready;
    }

    /** Other names of packageName and ready. */
    public String getPackageId() {
        return packageName;
    }

    public boolean isApk() {
        return ready;
    }
}
