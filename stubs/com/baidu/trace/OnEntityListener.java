/*
 * Stand-in for OnEntityListener of Baidu's trace SDK (v2): the answers to addEntity and
 * queryEntityList, as JSON text.
 */
package com.baidu.trace;

public abstract class OnEntityListener {

    public abstract void onRequestFailedCallback(String message);

    public void onAddEntityCallback(String message) {
    }

    public void onQueryEntityListCallback(String message) {
    }
}
