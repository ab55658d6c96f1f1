package backend;

import static backend.Backend.obj;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Replacement backend, object storage: what the app's (served) OSS SDK uploads to.
 * <p>GET api/oss/sts issues temporary credentials (valid one hour) for the logged-in user, naming
 * region {@value #REGION} and bucket {@value #BUCKET}; its baseUrl is BASE_URL + "files", so the URL
 * the app builds for an object is BASE_URL + "files/" + key, served by {@link FileStore}.
 * <p>The SDK then PUTs the object over HTTPS to {@value #HOST}. That host is routed to this machine:
 * the JVM's default ProxySelector sends it (and only it) to a local CONNECT listener, which ends the
 * TLS with a certificate made at the first start for that host and the endpoint host
 * {@value #ENDPOINT_HOST} (which the SDK verifies; the certificate is added, with the JDK's CA
 * certificates, to the trust store the JVM is set to use), checks the security token and puts the
 * object into the backend's file store.
 */
final class ObjectStorage {
    static final String REGION = "oss-local";
    static final String BUCKET = "uploads";
    static final String ENDPOINT_HOST = REGION + ".aliyuncs.com";
    static final String HOST = BUCKET + "." + ENDPOINT_HOST;
    private static final long TOKEN_LIFETIME_MS = TimeUnit.HOURS.toMillis(1);
    private static final String KEYSTORE_PROPERTY = "backend.ossKeyStore";
    private static final char[] PASSWORD = "backend-oss".toCharArray();

    /** Security token to its expiry time (ms). */
    private static final Map<String, Long> issued = new HashMap<>();

    private ObjectStorage() {
    }

    static void register(Backend b) {
        b.route("GET api/oss/sts", r -> sts(r, b));
        try {
            Listener.start(b);
        } catch (Exception e) {
            throw new IllegalStateException("backend: object storage listener failed", e);
        }
    }

    private static Object sts(Req r, Backend b) {
        r.user();
        String token = randomHex(32);
        synchronized (issued) {
            issued.put(token, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        }
        String base = b.baseUrl();
        return obj("baseUrl", base.substring(0, base.length() - 1) + "/files",
                "accessKeyId", "STS." + randomHex(8),
                "accessKeySecret", randomHex(16),
                "securityToken", token,
                "region", REGION,
                "bucket", BUCKET);
    }

    private static boolean validToken(String token) {
        synchronized (issued) {
            Long expiry = token == null ? null : issued.get(token);
            return expiry != null && expiry > System.currentTimeMillis();
        }
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The CONNECT listener: one TLS tunnel per connection, HTTP/1.1 requests inside it. */
    private static final class Listener {
        /** The listener of the backend started last; a restart closes the one before. */
        private static Listener current;

        private final Backend backend;
        private final SSLContext tls;
        private final ServerSocket server;
        private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-oss");
            t.setDaemon(true);
            return t;
        });

        private Listener(Backend backend, SSLContext tls) throws IOException {
            this.backend = backend;
            this.tls = tls;
            server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        }

        static void start(Backend b) throws Exception {
            Path keyStore = keyStore();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore.toFile())) {
                ks.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            Listener listener = new Listener(b, context);
            synchronized (Listener.class) {
                if (current != null) current.server.close();
                current = listener;
            }
            listener.pool.execute(listener::acceptLoop);
            routeHostTo(new InetSocketAddress("127.0.0.1", listener.server.getLocalPort()));
        }

        private void acceptLoop() {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    pool.execute(() -> serve(s));
                } catch (IOException e) {
                    return;
                }
            }
        }

        private void serve(Socket s) {
            try (Socket plain = s) {
                InputStream in = plain.getInputStream();
                String connect = readLine(in);
                Map<String, String> headers = readHeaders(in);
                if (connect == null || !connect.toUpperCase(Locale.ROOT).startsWith("CONNECT " + HOST.toUpperCase(Locale.ROOT) + ":443 ")) {
                    plain.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                plain.getOutputStream().flush();
                SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(plain, HOST, plain.getPort(), true);
                socket.setUseClientMode(false);
                InputStream tin = socket.getInputStream();
                OutputStream tout = socket.getOutputStream();
                String line;
                while ((line = readLine(tin)) != null && !line.isEmpty()) {
                    headers = readHeaders(tin);
                    String length = headers.get("content-length");
                    // The body is read only by its Content-Length, so a chunked request body is
                    // not decoded here. Real OSS accepts chunked uploads.
                    byte[] body = tin.readNBytes(length == null ? 0 : Integer.parseInt(length.trim()));
                    handle(line, headers, body, tout);
                    if ("close".equalsIgnoreCase(headers.get("connection"))) break;
                }
            } catch (IOException | RuntimeException e) {
                // a broken tunnel only ends that upload: the SDK reports it to the app
            }
        }

        private void handle(String requestLine, Map<String, String> headers, byte[] body, OutputStream out) throws IOException {
            String[] parts = requestLine.split(" ");
            String method = parts[0];
            String key;
            try {
                key = new URI(parts.length > 1 ? parts[1] : "/").getPath().replaceFirst("^/+", "");
            } catch (URISyntaxException e) {
                key = "";
            }
            String host = headers.getOrDefault("host", "");
            if (!HOST.equalsIgnoreCase(host.replaceFirst(":443$", ""))) {
                error(out, 400, "InvalidBucketName", "unknown bucket host " + host);
            } else if (!method.equals("PUT")) {
                error(out, 405, "MethodNotAllowed", "only PUT (upload) is served here");
            } else if (!validToken(headers.get("x-oss-security-token"))) {
                error(out, 403, "InvalidSecurityToken", "the security token is not one this backend issued, or it expired");
            } else if (key.isEmpty() || key.contains("..")) {
                error(out, 400, "InvalidObjectName", "bad object key " + key);
            } else {
                String type = headers.get("content-type");
                if (type == null) type = URLConnection.guessContentTypeFromName(key);
                synchronized (backend) {
                    backend.currentState().files.put(key, new State.StoredFile(body, type));
                }
                // Any Content-MD5 header is ignored, so a body that does not match it is still
                // stored. Real OSS rejects such an upload.
                String etag = md5Hex(body);
                reply(out, 200, "ETag: \"" + etag + "\"\r\nx-oss-request-id: " + UUID.randomUUID() + "\r\n", new byte[0]);
            }
        }

        private static void error(OutputStream out, int status, String code, String message) throws IOException {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                    + "</Message><HostId>" + HOST + "</HostId></Error>";
            reply(out, status, "Content-Type: application/xml\r\n", xml.getBytes(StandardCharsets.UTF_8));
        }

        private static void reply(OutputStream out, int status, String headers, byte[] body) throws IOException {
            String head = "HTTP/1.1 " + status + " " + (status == 200 ? "OK" : "Error") + "\r\n" + headers
                    + "Content-Length: " + body.length + "\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') line.write(c);
            }
            return c == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
        }

        private static Map<String, String> readHeaders(InputStream in) throws IOException {
            Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            return headers;
        }

        private static String md5Hex(byte[] body) {
            try {
                StringBuilder sb = new StringBuilder();
                for (byte x : MessageDigest.getInstance("MD5").digest(body)) sb.append(String.format("%02X", x));
                return sb.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** Sends {@link #HOST} through the listener; every other address keeps the JVM's previous choice. */
        private static void routeHostTo(InetSocketAddress listener) {
            ProxySelector previous = ProxySelector.getDefault();
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    if (uri.getHost() != null && HOST.equalsIgnoreCase(uri.getHost())) {
                        return Collections.singletonList(new Proxy(Proxy.Type.HTTP, listener));
                    }
                    return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                    if (previous != null) previous.connectFailed(uri, address, e);
                }
            });
        }

        /**
         * The key store with this host's key and certificate, made once per JVM with the JDK's keytool;
         * alongside it, the trust store (the JDK's CA certificates plus this one) the JVM is set to use.
         */
        private static synchronized Path keyStore() throws Exception {
            String made = System.getProperty(KEYSTORE_PROPERTY);
            if (made != null && new File(made).isFile()) return Paths.get(made);
            Path dir = Files.createTempDirectory("backend-oss");
            Path keyStore = dir.resolve("oss-key.p12");
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "oss", "-keyalg", "RSA", "-keysize", "2048",
                    "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST + ",dns:" + ENDPOINT_HOST, "-validity", "3650", "-storetype", "PKCS12",
                    "-keystore", keyStore.toString(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore.toFile())) {
                ks.load(in, PASSWORD);
            }
            Certificate cert = ks.getCertificate("oss");
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, PASSWORD);
            File cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts").toFile();
            if (cacerts.isFile()) {
                KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
                try (InputStream in = new FileInputStream(cacerts)) {
                    jdk.load(in, null);
                }
                for (Enumeration<String> e = jdk.aliases(); e.hasMoreElements(); ) {
                    String alias = e.nextElement();
                    if (jdk.isCertificateEntry(alias)) trust.setCertificateEntry(alias, jdk.getCertificate(alias));
                }
            }
            trust.setCertificateEntry("backend-oss", cert);
            Path trustStore = dir.resolve("trust.p12");
            try (OutputStream out = new FileOutputStream(trustStore.toFile())) {
                trust.store(out, PASSWORD);
            }
            dir.toFile().deleteOnExit();
            keyStore.toFile().deleteOnExit();
            trustStore.toFile().deleteOnExit();
            System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty(KEYSTORE_PROPERTY, keyStore.toString());
            return keyStore;
        }
    }
}
