// Stand-in for the app's contacts server, which can't be had: the JDK's HTTP server with one
// endpoint, POST /contacts, that takes a JSON array of {"name", "number"} and keeps them in memory.
// Run: java -cp target/classes contactserver.ContactServer [port]   (default 18573)
package contactserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactServer implements HttpHandler {
    private static final Pattern CONTACT = Pattern.compile(
            "\\{\\s*\"name\"\\s*:\\s*(null|\"((?:[^\"\\\\]|\\\\.)*)\")\\s*,\\s*\"number\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"\\s*\\}");
    private final HttpServer server;
    private final List<String[]> contacts = new ArrayList<String[]>();

    public ContactServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/contacts", this);
        server.start();
    }

    /** The contacts received so far, each {name, number}. */
    public synchronized List<String[]> contacts() {
        return new ArrayList<String[]>(contacts);
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int code = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) body.write(buffer, 0, read);
            Matcher m = CONTACT.matcher(body.toString("UTF-8"));
            synchronized (this) {
                while (m.find()) {
                    contacts.add(new String[]{m.group(2), m.group(3)});
                    System.out.println("Contact received: " + m.group(2) + " " + m.group(3));
                }
            }
            code = 200;
        }
        exchange.sendResponseHeaders(code, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18573;
        new ContactServer(port);
        System.out.println("Contact server on http://127.0.0.1:" + port + "/contacts");
    }
}
