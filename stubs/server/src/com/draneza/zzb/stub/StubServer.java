// A small working stand-in for the app's server (see README: stubs/server), written from the app's
// calls: the transaction gateway (login and no-login paths, encrypted envelope; see Envelope), the
// update check at ApiUrls.appUpdateUrl and the download it names, the product pages that links
// point at, and the OAuth sign-in service (OAuthService). Answers are computed from the request and
// the data file zzb-stub-data.json (stubs/server/data) by Transactions.
//
// It listens on ServerConfig.host:ServerConfig.port. Plain sockets rather than the JDK HttpServer,
// so the reply headers that the client reads by name (msgcde, rtnmsg) go out raw, as written here.
//
// Start it with StubServer.start() (idempotent) before the app sends anything.
package com.draneza.zzb.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.draneza.zzb.app.config.ServerConfig;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {

    /** Set in the system properties once a stand-in listens in this JVM (Robolectric may load this class more than once). */
    private static final String RUNNING_KEY = "zzb.stub.server";
    /** Set in the system properties: the release record that the update answers are computed from. */
    private static final String RELEASE_KEY = "zzb.stub.release";

    private final Transactions transactions;
    private final OAuthService oauth;
    private final ServerSocket serverSocket;

    /**
     * Starts the stand-in once per JVM; later calls leave the running one.
     */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(RUNNING_KEY) != null) {
                return;
            }
            try {
                System.getProperties().put(RUNNING_KEY, new StubServer());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot listen on " + ServerConfig.host + ":" + ServerConfig.port, e);
            }
        }
    }

    /**
     * The release the running stand-in publishes (version, minVersion, newContent, fileName): a test
     * may change it to publish another release, and puts it back afterwards.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> release() {
        return (Map<String, Object>) System.getProperties().get(RELEASE_KEY);
    }

    private StubServer() throws IOException {
        JSONObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("/zzb-stub-data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        oauth = new OAuthService(data);
        transactions = new Transactions(data);
        System.getProperties().put(RELEASE_KEY, data.getJSONObject("release"));
        serverSocket = new ServerSocket(ServerConfig.port, 50, InetAddress.getByName(ServerConfig.host));
        Thread acceptor = new Thread(this::acceptLoop, "zzb-stub-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "zzb-stub-connection");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One request a connection; the reply closes it. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            Request request = Request.read(new BufferedInputStream(s.getInputStream()));
            if (request == null) {
                return;
            }
            Reply reply = route(request);
            reply.write(s.getOutputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Reply route(Request request) throws IOException {
        String path = request.path;
        if ("POST".equals(request.method)) {
            if (path.equals(pathOf(ServerConfig.unloginServicePath))) {
                return Envelope.handle(request, false, transactions, oauth);
            }
            if (path.equals(pathOf(ServerConfig.loginServicePath))) {
                return Envelope.handle(request, true, transactions, oauth);
            }
            if (path.equals("/zzb/appUpdate")) {
                // plain JSON in, the usual envelope out
                JSONObject params = JSON.parseObject(new String(request.body, StandardCharsets.UTF_8));
                return Envelope.reply(transactions.appUpdate(params));
            }
            if (path.equals(pathOf(ServerConfig.oauthTokenPath))) {
                return oauth.token(request.form());
            }
            if (path.equals(pathOf(ServerConfig.oauthRevokePath))) {
                return oauth.revoke(request.form());
            }
        } else if ("GET".equals(request.method)) {
            if (path.startsWith("/zzb/download/")) {
                return download(path.substring("/zzb/download/".length()));
            }
            if (path.startsWith("/zzb/page/")) {
                String html = transactions.productPage(path.substring("/zzb/page/".length()));
                if (html != null) {
                    return Reply.of(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return Reply.of(404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** The update package named by the update answers: a zip holding the release record. */
    private Reply download(String fileName) throws IOException {
        JSONObject release = transactions.release();
        if (!fileName.equals(release.getString("fileName"))) {
            return Reply.of(404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("release.json"));
            zip.write(release.toJSONString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return Reply.of(200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    static String pathOf(String url) {
        return url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }

    static String urlDecode(String s) {
        try {
            return s == null ? null : URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** An HTTP/1.1 request with a Content-Length body (what OkHttp sends here). */
    static final class Request {
        String method;
        String path;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];

        static Request read(InputStream in) throws IOException {
            String line = readLine(in);
            if (line == null || line.isEmpty()) {
                return null;
            }
            Request request = new Request();
            String[] parts = line.split(" ");
            request.method = parts[0];
            String target = parts[1];
            int q = target.indexOf('?');
            request.path = q < 0 ? target : target.substring(0, q);
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                request.headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            String length = request.headers.get("content-length");
            if (length != null) {
                request.body = in.readNBytes(Integer.parseInt(length));
            }
            return request;
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1 && b != '\n') {
                if (b != '\r') {
                    line.write(b);
                }
            }
            return b == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
        }

        String header(String name) {
            return headers.get(name);
        }

        /** application/x-www-form-urlencoded body */
        Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : new String(body, StandardCharsets.US_ASCII).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(urlDecode(pair.substring(0, eq)), urlDecode(pair.substring(eq + 1)));
                }
            }
            return form;
        }
    }

    /**
     * A reply written raw: Server, Date, Content-Type, then msgcde and rtnmsg (URL-encoded) when
     * given, then Content-Length; no compression.
     */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        String msgcde;
        String rtnmsg;

        private Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply of(int status, String contentType, byte[] body) {
            return new Reply(status, contentType, body);
        }

        static Reply envelope(String msgcde, String rtnmsg, byte[] body) {
            Reply reply = new Reply(200, "text/plain; charset=UTF-8", body);
            reply.msgcde = msgcde;
            reply.rtnmsg = rtnmsg;
            return reply;
        }

        void write(OutputStream out) throws IOException {
            StringBuilder head = new StringBuilder();
            head.append("HTTP/1.1 ").append(status).append(status == 200 ? " OK" : status == 404 ? " Not Found" : " Error").append("\r\n");
            head.append("Server: zzb-stub\r\n");
            head.append("Date: ").append(DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC))).append("\r\n");
            head.append("Content-Type: ").append(contentType).append("\r\n");
            if (msgcde != null) {
                head.append("msgcde: ").append(URLEncoder.encode(msgcde, "UTF-8")).append("\r\n");
                head.append("rtnmsg: ").append(URLEncoder.encode(rtnmsg, "UTF-8")).append("\r\n");
            }
            head.append("Content-Length: ").append(body.length).append("\r\n");
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        }
    }
}
