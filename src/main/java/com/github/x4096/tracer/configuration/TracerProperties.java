/*
 * Spring configuration-properties holder bound to keys under the tracer prefix; it declares no
 * fields.
 */
package com.github.x4096.tracer.configuration;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "tracer")
public class TracerProperties {
}
