package cn.wellanix.app.core;

import retrofit.RequestInterceptor;

/**
 * 为每个请求加上 User-Agent
 */
public class RestAdapterRequestInterceptor implements RequestInterceptor {

    private final UserAgentProvider userAgentProvider;

    public RestAdapterRequestInterceptor(UserAgentProvider userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("User-Agent", userAgentProvider.get());
    }
}
