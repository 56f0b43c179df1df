/*
 * Stand-in for OnStartTraceListener of Baidu's trace SDK (v2): the answer to startTrace, and the
 * messages that the trace service pushes while the trace runs (type 3: a fence alarm).
 */
package com.baidu.trace;

public interface OnStartTraceListener {

    void onTraceCallback(int code, String message);

    void onTracePushCallback(byte type, String message);
}
