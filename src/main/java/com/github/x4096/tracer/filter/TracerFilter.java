/*
 * Servlet filter mapped to every path that sets a trace id for the whole handling of each HTTP
 * request. It uses the caller's traceId header when present, otherwise a random UUID, and clears
 * it once the chain returns or throws.
 */
package com.github.x4096.tracer.filter;

import com.github.x4096.tracer.utils.TracerContextUtils;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.UUID;

@WebFilter("/*")
public class TracerFilter extends HttpFilter {

    @Override
    protected void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        String traceId = request.getHeader("traceId");
        // Only a missing header triggers a new UUID; an empty header value is kept as the id.
        TracerContextUtils.setTraceId(traceId == null ? UUID.randomUUID().toString() : traceId);
        try {
            chain.doFilter(request, response);
        } finally {
            // Runs in finally so the id set above does not outlive this request, even on an
            // exception.
            TracerContextUtils.clear();
        }
    }
}
