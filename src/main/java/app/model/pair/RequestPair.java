package app.model.pair;

import g6.a0_2;
import g6.g0_2;

/**
 * Pairs a request with its response; both fields are fixed at construction.
 */
public final class RequestPair {
    public final a0_2 first;
    public final g0_2 second;

    public RequestPair(a0_2 request, g0_2 response) {
        this.first = request;
        this.second = response;
    }
}
