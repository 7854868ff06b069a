/*
 * Abstract base that passes null to its superclass and shares one PlatformHelper instance.
 */
package unnamed;

public abstract class BaseRequest extends AbstractContextElement {
    public static final PlatformHelper sentinel = new PlatformHelper(23);

    protected BaseRequest() {
        super(null);
    }
}
