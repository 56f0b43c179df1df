/*
 * Holds one RestAdapter and builds a new BootstrapService over it on every getService call.
 */
package cn.wellanix.app;

import cn.wellanix.app.core.BootstrapService;

import retrofit.RestAdapter;

public class BootstrapServiceProvider {
    private RestAdapter restAdapter;

    public BootstrapServiceProvider(RestAdapter restAdapter) {
        this.restAdapter = restAdapter;
    }

    public BootstrapService getService() {
        return new BootstrapService(restAdapter);
    }
}
