package unnamed;

/** The service client a ServiceLocator's module provides (created once, on first use). */
public class ServiceClient {
}
