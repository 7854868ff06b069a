/*
 * Holds an HttpResponse as a value object. Equality and hashing follow the response alone, a null
 * response hashes to 0, and toString always reports the request as null.
 */
package unnamed;

public final class ReadResult {
    public final HttpResponse response;

    public ReadResult(HttpResponse response) {
        this.response = response;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReadResult) && ih1.r(this.response, ((ReadResult) obj).response);
    }

    public final int hashCode() {
        HttpResponse response = this.response;
        return response != null ? response.hashCode() : 0;
    }

    public final String toString() {
        return "ReadResult(request=null, response=" + this.response + ")";
    }
}
