// Stand-in for the chapters server, over a folder with a subfolder of PDFs per subject key:
// /chapters answers {"<subject>": [{"name", "pdfName", "pdfUrl"}]}, /pdf/<subject>/<file> a file.
// Run: java stubs/chapters/ChaptersServer.java <folder> <port>
package chapters;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.StringJoiner;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ChaptersServer {
    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on port " + args[1]);
    }

    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/chapters", exchange -> {
            StringJoiner subjects = new StringJoiner(",", "{", "}");
            for (File subject : sorted(folder.listFiles(File::isDirectory))) {
                StringJoiner chapters = new StringJoiner(",", "[", "]");
                for (File pdf : sorted(subject.listFiles((dir, name) -> name.endsWith(".pdf")))) {
                    String name = pdf.getName();
                    String url = "http://127.0.0.1:" + port + "/pdf/" + encode(subject.getName()) + "/" + encode(name);
                    chapters.add("{\"name\":" + quote(name.substring(0, name.length() - 4)) + ",\"pdfName\":" + quote(name)
                            + ",\"pdfUrl\":" + quote(url) + "}");
                }
                subjects.add(quote(subject.getName()) + ":" + chapters);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, subjects.toString().getBytes(UTF_8));
        });
        server.createContext("/pdf/", exchange -> {
            File pdf = new File(folder, exchange.getRequestURI().getPath().substring(5));
            send(exchange, pdf.isFile() ? 200 : 404, pdf.isFile() ? Files.readAllBytes(pdf.toPath()) : new byte[0]);
        });
        // PdfActivity leaves one connection unread, so each exchange gets a thread of its own.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static File[] sorted(File[] files) {
        Arrays.sort(files);
        return files;
    }

    private static String encode(String name) {
        return URLEncoder.encode(name, UTF_8).replace("+", "%20");
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
