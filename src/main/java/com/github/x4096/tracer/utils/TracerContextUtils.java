/*
 * Stores the current trace id both in the SLF4J MDC under "traceId" for logging and in a
 * thread-local that getTracerId reads back.
 */
package com.github.x4096.tracer.utils;

import com.alibaba.ttl.TransmittableThreadLocal;

import org.slf4j.MDC;

public class TracerContextUtils {

    private TracerContextUtils() {
    }

    private static final ThreadLocal<String> TRACE_ID_THREAD_LOCAL = new TransmittableThreadLocal<>();

    public static void setTraceId(String traceId) {
        MDC.put("traceId", traceId);
        TRACE_ID_THREAD_LOCAL.set(traceId);
    }

    public static String getTracerId() {
        return TRACE_ID_THREAD_LOCAL.get();
    }

    public static void clear() {
        // Wipes every MDC entry on this thread, not only traceId.
        MDC.clear();
        TRACE_ID_THREAD_LOCAL.remove();
    }

}
