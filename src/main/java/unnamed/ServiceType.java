package unnamed;

import java.util.List;

/** Outside services an app may require, offered as catalog filters. */
public enum ServiceType {
    GoogleServices, Firebase, Email;

    /** Every type once, in declaration order. */
    public static final List<ServiceType> ALL = List.of(values());
}
