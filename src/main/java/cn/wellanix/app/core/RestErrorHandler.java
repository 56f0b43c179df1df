/*
 * Logs every failed Retrofit request and returns the same RetrofitError unchanged, so callers
 * receive the original error.
 */
package cn.wellanix.app.core;

import cn.wellanix.app.util.Ln;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public class RestErrorHandler implements ErrorHandler {

    @Override
    public Throwable handleError(RetrofitError cause) {
        Ln.e(cause, "请求失败");
        return cause;
    }
}
