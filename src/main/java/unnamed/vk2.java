package unnamed;

/** The platform's locale delegate: a ProxyHolder whose p() gives the default locales (LocaleList.current). */
public final class vk2 {
    public static final ProxyHolder a = new ProxyHolder(14);

    private vk2() {
    }
}
