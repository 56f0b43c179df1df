/*
 * Adds a User-Agent header to every outgoing Retrofit request.
 */
package cn.wellanix.app.core;

import retrofit.RequestInterceptor;

public class RestAdapterRequestInterceptor implements RequestInterceptor {

    private final UserAgentProvider userAgentProvider;

    public RestAdapterRequestInterceptor(UserAgentProvider userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public void intercept(RequestFacade request) {
        // The provider is asked on every request rather than once, so the header value is rebuilt
        // each time.
        request.addHeader("User-Agent", userAgentProvider.get());
    }
}
