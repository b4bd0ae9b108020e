// Stand-in of the workflow host's runtime: Spring MVC for the plugin's controllers (JSON through Jackson).
package com.valdador.pwfl.standin;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@Configuration
@EnableWebMvc
public class HostWebConfiguration {
}
