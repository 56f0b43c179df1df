/*
 * Hosts the Cordova web view and loads the configured start page when the activity is created.
 */
package cn.wellanix.app;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//调用Cordova框架
        // Set by <content src> in config.xml
        loadUrl(launchUrl);
    }
}
