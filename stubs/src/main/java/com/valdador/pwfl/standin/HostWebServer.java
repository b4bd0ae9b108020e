// Stand-in of the workflow host's runtime: a Jetty web server with the host's Spring MVC on 127.0.0.1.
package com.valdador.pwfl.standin;

import java.net.InetSocketAddress;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

public final class HostWebServer {
    private HostWebServer() {
    }

    /** Starts the server on 127.0.0.1:port (0: any free port) with the Spring context started; the caller joins or stops it. */
    public static Server start(int port) throws Exception {
        AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
        context.register(HostConfiguration.class, HostWebConfiguration.class);
        ServletHolder dispatcher = new ServletHolder("dispatcher", new DispatcherServlet(context));
        dispatcher.setInitOrder(1);
        ServletContextHandler handler = new ServletContextHandler();
        handler.setContextPath("/");
        handler.addServlet(dispatcher, "/");
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        server.setHandler(handler);
        server.setStopAtShutdown(true);
        server.start();
        return server;
    }

    /** The port the server listens on. */
    public static int port(Server server) {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** Runs the server until the process ends: args[0] is the port, default 8080. */
    public static void main(String[] args) throws Exception {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Host listening on http://127.0.0.1:" + port(server) + "/");
        server.join();
    }
}
