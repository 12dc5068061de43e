package com.github.x4096.tracer.annotations;

import com.github.x4096.tracer.configuration.TracerProperties;
import com.github.x4096.tracer.interceptor.TracerInterceptorLoader;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.context.annotation.Import;

/**
 * @Description 类注解:用在类前,配置过滤器和拦截器
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Import({TracerInterceptorLoader.class, TracerProperties.class})
@ServletComponentScan(basePackages = "com.github.x4096.tracer")
public @interface EnableTracer {

}
