package unnamed;

/** The onboarding steps, in the order they are shown; saved by name. */
public enum OnboardingStep {
    Network, Signer, Privacy;

    public static final ServiceTypeEntries ENTRIES = new ServiceTypeEntries(values());
    /** Other name of ENTRIES. */
    public static final ServiceTypeEntries entries = ENTRIES;
}
