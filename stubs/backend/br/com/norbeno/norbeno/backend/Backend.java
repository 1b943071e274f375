// Stand-in for the health plan's backends, which cannot be had here: one local server for all of them.
package br.com.norbeno.norbeno.backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stand-in for the health plan's backends (the API gateway of R.array.sensedia_endpoints and the
 * BaseNetwork* clients, the norbeno, maida, tercepta and marketing-cloud endpoint arrays, the push
 * token address of UsuarioNetwork, and the https hosts the code names), which cannot be had here.
 *
 * <p>One in-memory data set ({@link BackendData}, read from data.json beside this class) and one
 * dispatcher that computes every answer from that data and the request, through the area handlers
 * listed in {@link #HANDLERS}. It listens on loopback, on two free ports: a plain HTTP proxy port
 * (absolute-form requests) and a tunnel port that answers CONNECT and then speaks TLS with a
 * certificate made here for the https hosts. {@link #start()} points the JVM at it: http.proxyHost /
 * http.proxyPort, https.proxyHost / https.proxyPort, an empty http.nonProxyHosts (so that even
 * localhost URLs go through the proxy) and javax.net.ssl.trustStore. The app's URLs therefore stay as
 * they are and reach this server whatever host and port they name.
 *
 * <p>Start it BEFORE the app's Application is created: OkHttpClient instances built earlier keep the
 * trust manager they were built with. Robolectric tests use {@link BackendTestRunner}, which does
 * this for every test.
 */
public final class Backend {

    /** The area handlers, asked in turn; the first answer wins. One line per area. */
    private static final List<BackendHandler> HANDLERS = Arrays.asList(
            new AuthHandler(),
            new BeneficiarioHandler(),
            new ConsultaHandler(),
            new GuiaHandler(),
            new NewConsultaHandler(),
            new ConsultaMarcacaoHandler(),
            new ExameHandler(),
            new AutorizacaoHandler(),
            new MenuHandler(),
            new CentralAtendimentoHandler(),
            new MarketingCloudHandler(),
            new FinanceiroHandler(),
            new AvaliacaoHandler(),
            new TeleatendimentoHandler()
    );

    /** The https hosts the app names; the server's certificate covers each of them. */
    private static final String[] HTTPS_HOSTS = {
            "api-gateway.example", "api.example", "app.example", "laudos.example", "chat.example",
            "portal.example", "prescription-api.example", "exames.example",
            "www.plano-saude.example", "www.operadora.example", "resultadoexame.operadora.example",
            "marcacaoconsulta.operadora.example", "www.clinic-portal.example", "www.healthplan.example",
            "booking.healthplan.example", "results.healthplan.example", "www.saude-app.example"
    };

    private static final Logger LOGGER = Logger.getLogger(Backend.class.getName());
    private static final String TRUST_STORE_PASSWORD = "norbeno-backend";

    private static Backend running;

    private final BackendData data = new BackendData();
    private final MockWebServer proxy = new MockWebServer();
    private final MockWebServer tunnel = new MockWebServer();
    private final File trustStore;

    private Backend() throws IOException, GeneralSecurityException {
        HeldCertificate.Builder certificate = new HeldCertificate.Builder().commonName("norbeno-backend");
        for (String host : HTTPS_HOSTS) {
            certificate.addSubjectAlternativeName(host);
        }
        HeldCertificate heldCertificate = certificate.build();
        trustStore = writeTrustStore(heldCertificate);

        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                return answer(recorded);
            }
        };
        proxy.setDispatcher(dispatcher);
        // Every connection to the tunnel port starts with a CONNECT; the peeked policy makes the
        // server switch that connection to TLS once the CONNECT is answered.
        tunnel.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                return answer(recorded);
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        tunnel.useHttps(new HandshakeCertificates.Builder().heldCertificate(heldCertificate).build()
                .sslSocketFactory(), true);
        tunnel.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));

        InetAddress loopback = InetAddress.getLoopbackAddress();
        proxy.start(loopback, 0);
        tunnel.start(loopback, 0);
    }

    /**
     * Starts the stand-in once (per class loader) and points the JVM's proxy and trust-store settings
     * at it; called again, it only re-applies those settings. Call it before the app's Application is
     * created. The data set is loaded at the first start; {@link #reset()} reloads it.
     */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
                running.reset();
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException("The backend stand-in could not start", e);
            }
        }
        running.applySystemProperties();
        return running;
    }

    /** Stops the stand-in (if running) and clears the JVM settings that pointed at it. */
    public static synchronized void stop() {
        if (running == null) {
            return;
        }
        try {
            running.proxy.shutdown();
            running.tunnel.shutdown();
        } catch (IOException e) {
            LOGGER.warning("backend stand-in shutdown: " + e);
        }
        for (String key : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost",
                "https.proxyPort", "http.nonProxyHosts", "javax.net.ssl.trustStore",
                "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"}) {
            System.clearProperty(key);
        }
        running.trustStore.delete();
        running = null;
    }

    /** The running stand-in, or null. */
    public static synchronized Backend get() {
        return running;
    }

    /** Reloads the data set from the data file: everything the app changed is forgotten. */
    public Backend reset() {
        synchronized (data) {
            data.load();
        }
        return this;
    }

    /** The in-memory data set; lock it (synchronized) while reading what the app changes. */
    public BackendData data() {
        return data;
    }

    /** The plain HTTP proxy port. */
    public int httpPort() {
        return proxy.getPort();
    }

    /** The CONNECT (https) proxy port. */
    public int httpsPort() {
        return tunnel.getPort();
    }

    private void applySystemProperties() {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", String.valueOf(httpPort()));
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", String.valueOf(httpsPort()));
        // Empty: no host bypasses the proxy, not even localhost (a non-empty value would get the
        // JDK's loopback defaults appended).
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
    }

    private MockResponse answer(RecordedRequest recorded) {
        BackendRequest request = new BackendRequest(recorded);
        if ("CONNECT".equals(request.method)) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        synchronized (data) {
            for (BackendHandler handler : HANDLERS) {
                MockResponse response = handler.answer(request, data);
                if (response != null) {
                    return response;
                }
            }
        }
        LOGGER.warning("backend stand-in: no handler for " + request);
        return request.isV2()
                ? Answers.error(request, 404, "Recurso não encontrado")
                : Answers.text(404, "Recurso não encontrado");
    }

    private static File writeTrustStore(HeldCertificate certificate)
            throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setCertificateEntry("norbeno-backend", certificate.certificate());
        File file = File.createTempFile("norbeno-backend", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            keyStore.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        return file;
    }

    /**
     * Runs the stand-in on its own and prints the JVM options that point another JVM at it.
     */
    public static void main(String[] args) throws InterruptedException {
        Backend backend = start();
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        System.out.println("Backend stand-in running. JVM options for the app:\n"
                + " -Dhttp.proxyHost=" + host + " -Dhttp.proxyPort=" + backend.httpPort()
                + " -Dhttps.proxyHost=" + host + " -Dhttps.proxyPort=" + backend.httpsPort()
                + " -Dhttp.nonProxyHosts= -Djavax.net.ssl.trustStore=" + backend.trustStore
                + " -Djavax.net.ssl.trustStoreType=PKCS12"
                + " -Djavax.net.ssl.trustStorePassword=" + TRUST_STORE_PASSWORD);
        Thread.currentThread().join();
    }
}
