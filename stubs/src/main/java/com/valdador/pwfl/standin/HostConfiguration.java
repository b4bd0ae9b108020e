// Stand-in of the workflow host's runtime: its Spring configuration (database, Hibernate, transactions, beans).
package com.valdador.pwfl.standin;

import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/** Scans the host's API, the configuration-manager plugin and the plugin (beans and @Entity classes). */
@Configuration
@EnableTransactionManagement
@ComponentScan(basePackages = {"com.valdador.pwfl", "com.valdador.plugin.pluginconfigurationmanager", "com.valdador.plugin.plusksef"},
        excludeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = HostWebConfiguration.class))
public class HostConfiguration {

    public HostConfiguration() {
        if (System.getProperty("plusworkflow.home") == null) {
            System.setProperty("plusworkflow.home", HostSettings.hostDir().resolve("home").toString());
        }
    }

    @Bean
    public DataSource dataSource() {
        DriverManagerDataSource dataSource = new DriverManagerDataSource(HostSettings.dbUrl(), "sa", "");
        dataSource.setDriverClassName("org.h2.Driver");
        return dataSource;
    }

    @Bean
    public LocalSessionFactoryBean sessionFactory(DataSource dataSource) {
        LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
        factory.setDataSource(dataSource);
        factory.setPackagesToScan("com.valdador.pwfl", "com.valdador.plugin.plusksef");
        Properties properties = new Properties();
        properties.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
        properties.setProperty("hibernate.hbm2ddl.auto", "update");
        factory.setHibernateProperties(properties);
        return factory;
    }

    @Bean
    public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
        return new HibernateTransactionManager(sessionFactory);
    }
}
