/*
 * Abstract base for AOP Alliance method interceptors, giving each subclass the tracer
 * configuration passed in when it is constructed.
 */
package com.github.x4096.tracer.interceptor;

import com.github.x4096.tracer.configuration.TracerProperties;

import org.aopalliance.intercept.MethodInterceptor;

public abstract class TracingMethodInterceptor implements MethodInterceptor {

    protected final TracerProperties tracerProperties;

    public TracingMethodInterceptor(TracerProperties tracerProperties) {
        this.tracerProperties = tracerProperties;
    }
}
