package com.dralelin.loginapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/** Login API stand-in on 127.0.0.1: 200 for a user_id and token, else 403. */
public class LoginApiServer implements HttpHandler {

    private final HttpServer server;

    public LoginApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
        String user = body.replaceFirst("(.*&)?user_id=([^&]*).*|.*", "$2");
        boolean ok = !user.isEmpty() && body.matches("(.*&)?token=[^&].*");
        byte[] reply = (ok ? "verified " + user : "refused").getBytes("UTF-8");
        exchange.sendResponseHeaders(ok ? 200 : 403, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    public String getUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/login"; }
}
