/*
 * Stand-in for Trace of Baidu's trace SDK (v2): names the entity that a trace records.
 */
package com.baidu.trace;

import android.content.Context;

public class Trace {

    final long serviceId;
    final String entityName;

    /**
     * context and traceType are ignored here; in the SDK, traceType decides whether gathered
     * points are uploaded.
     */
    public Trace(Context context, long serviceId, String entityName, int traceType) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }
}
