/*
 * Spring configuration that component-scans this package and its subpackages and enables the Feign
 * clients found there.
 */
package com.fenlenex.api;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan
@EnableFeignClients
public class ApiClientConfig {

}
