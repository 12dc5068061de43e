/*
 * Bean post-processor that proxies beans whose class is annotated with TracerRPC, so each advised
 * method call runs with a trace id. A call that already has one, for example inside a request the
 * filter handled, proceeds unchanged; otherwise a fresh UUID is set for that call and cleared
 * after it.
 */
package com.github.x4096.tracer.interceptor;

import com.github.x4096.tracer.annotations.TracerRPC;
import com.github.x4096.tracer.configuration.TracerProperties;
import com.github.x4096.tracer.utils.TracerContextUtils;

import java.util.UUID;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.framework.AbstractAdvisingBeanPostProcessor;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.aop.support.annotation.AnnotationMatchingPointcut;

public class TracerInterceptorLoader extends AbstractAdvisingBeanPostProcessor {

    public TracerInterceptorLoader(TracerProperties tracerProperties) {
        TracingMethodInterceptor interceptor = new TracingMethodInterceptor(tracerProperties) {
            @Override
            public Object invoke(MethodInvocation invocation) throws Throwable {
                // Leaving an existing id untouched also keeps nested advised calls from clearing
                // their caller's id.
                if (TracerContextUtils.getTracerId() != null) {
                    return invocation.proceed();
                }
                TracerContextUtils.setTraceId(UUID.randomUUID().toString());
                try {
                    return invocation.proceed();
                } finally {
                    TracerContextUtils.clear();
                }
            }
        };
        // The single-argument pointcut matches the annotation on the class, so every method of
        // such a bean is advised.
        this.advisor = new DefaultPointcutAdvisor(new AnnotationMatchingPointcut(TracerRPC.class), interceptor);
    }
}
