/*
 * Starts the Spring Boot service with @Scheduled and @Async methods switched on.
 */
package com.zenrivo.dongguashan;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * DataSource auto-configuration is excluded, so no default data source is built; the tests inject
 * two named ones instead.
 */
@SpringBootApplication(exclude = DataSourceAutoConfiguration.class)
@EnableScheduling
@EnableAsync
public class DongguashanApplication {

    public static void main(String[] args) {
        SpringApplication.run(DongguashanApplication.class, args);
    }
}
