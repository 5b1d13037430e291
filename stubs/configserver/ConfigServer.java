// Stand-in for the remote config server behind SplashActivity.DATA_PATH: serves a body on
// 127.0.0.1 with the JDK's HttpServer.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ConfigServer {
    /** The config file that the server would send. */
    public static String configFile() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8);
    }

    /** Serves body on a free port of 127.0.0.1 and gives the URL to fetch it from. */
    public static String serve(String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }
}
