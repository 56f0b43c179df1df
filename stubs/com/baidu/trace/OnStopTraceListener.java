/*
 * Stand-in for OnStopTraceListener of Baidu's trace SDK (v2): the answer to stopTrace.
 */
package com.baidu.trace;

public interface OnStopTraceListener {

    void onStopTraceSuccess();

    void onStopTraceFailed(int code, String message);
}
