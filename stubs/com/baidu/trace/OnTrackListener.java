/*
 * Stand-in for OnTrackListener of Baidu's trace SDK (v2): the answer to queryHistoryTrack, as
 * JSON text.
 */
package com.baidu.trace;

public abstract class OnTrackListener {

    public abstract void onRequestFailedCallback(String message);

    public void onQueryHistoryTrackCallback(String message) {
    }
}
