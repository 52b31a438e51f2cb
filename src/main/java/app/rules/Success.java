/*
 * A FetchResult variant that holds an HttpRequest; with no equals override, instances compare by
 * identity.
 */
package app.rules;

import app.dispatch.HttpRequest;

public final class Success implements FetchResult {
    public final HttpRequest request;

    public Success(HttpRequest httpRequest) {
        this.request = httpRequest;
    }
}
