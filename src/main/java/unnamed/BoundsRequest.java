/*
 * Pairs a bounds provider with a request continuation and renders both as a debug string built
 * from the identity hash, the current bounds and the continuation.
 */
package unnamed;

public final class BoundsRequest {
    public final BoundsProvider bounds;
    public final RequestContinuation continuation;

    public BoundsRequest(BoundsProvider boundsProvider, RequestContinuation requestContinuation) {
        this.bounds = boundsProvider;
        this.continuation = requestContinuation;
    }

    @Override
    public final String toString() {
        RequestContinuation requestContinuation = this.continuation;
        // The string is built only when the continuation's context has no entry for
        // BaseRequest.sentinel; otherwise Log2.fail() is called and null is returned.
        if (requestContinuation.context.get(BaseRequest.sentinel) == null) {
            int hashCode = hashCode();
            CommonUtils.checkRadix(16);
            String hexString = Integer.toString(hashCode, 16);
            return "Request@" + hexString + "(currentBounds()=" + this.bounds.currentBounds() + ", continuation=" + requestContinuation + ')';
        }
        Log2.fail();
        return null;
    }
}
