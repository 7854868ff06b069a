package unnamed;

/** Whether app updates install by themselves or wait for the user. */
public enum UpdateMode {
    Automatic, Manual;

    public static final ServiceTypeEntries entries = new ServiceTypeEntries(values());
}
