/*
 * Holds one OkHttp Request with one Response in the final fields first and second.
 */
package app.model.pair;

import okhttp3.Request;
import okhttp3.Response;

public final class RequestPair {
    public final Request first;
    public final Response second;

    public RequestPair(Request request, Response response) {
        this.first = request;
        this.second = response;
    }
}
