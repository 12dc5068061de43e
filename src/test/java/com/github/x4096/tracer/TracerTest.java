/*
 * Starts a web application on a random port whose controller is TracerRPC-annotated and returns
 * the trace id from MDC. The tests cover a direct bean call outside any request and HTTP requests
 * through the filter.
 */
package com.github.x4096.tracer;

import static org.junit.jupiter.api.Assertions.*;

import com.github.x4096.tracer.annotations.EnableTracer;
import com.github.x4096.tracer.annotations.TracerRPC;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.RequestEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TracerTest {

    @SpringBootApplication
    @EnableTracer
    @TracerRPC
    @RestController
    static class App {
        @GetMapping("/")
        public String traceId() {
            // Passes only if the id set through TracerContextUtils is visible in MDC under the
            // traceId key.
            return MDC.get("traceId");
        }
    }

    @Autowired
    App app;

    @Autowired
    TestRestTemplate rest;

    @Test
    void rpcCallGetsTraceId() {
        // The injected bean is the proxy, so with no id set the interceptor creates one for this
        // call; the next assertion shows it was cleared afterwards.
        assertNotNull(app.traceId());
        assertNull(MDC.get("traceId"));
    }

    @Test
    void requestTakesHeaderOrNewTraceId() {
        // Sending traceId a must echo a back; the second request, without the header, must still
        // get a generated id.
        assertEquals("a", rest.exchange(RequestEntity.get("/").header("traceId", "a").build(), String.class).getBody());
        assertNotNull(rest.getForObject("/", String.class));
    }
}
