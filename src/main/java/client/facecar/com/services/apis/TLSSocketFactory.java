/*
 * Builds a TLS SSLContext on the system default trust manager and wraps its socket factory. Every
 * createSocket overload delegates to that factory and passes the socket through enableTLS.
 * enableTLS keeps the protocols already enabled and adds TLSv1.1, 1.2 or 1.3 when the socket
 * supports them. systemDefaultTrustManager runs its lookup once, inside the constructor; after
 * that it returns the stored manager.
 */
package client.facecar.com.services.apis;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL socket factory for OKHttpService: every socket gets the TLS 1.1+ protocols the platform
 * supports turned on (older Android versions ship them disabled). Trust is the system default.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;
    private final X509TrustManager trustManager;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // trustManager is still null here, so the call performs the lookup instead of returning
        // the cache.
        trustManager = systemDefaultTrustManager();
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate, and a null SecureRandom means the default
        // source.
        context.init(null, new TrustManager[]{trustManager}, null);
        delegate = context.getSocketFactory();
    }

    /**
     * The platform's default X509 trust manager, for OkHttp's sslSocketFactory(factory, manager).
     */
    public X509TrustManager systemDefaultTrustManager() {
        // Set once the constructor has run, so later callers get the same manager the context
        // uses.
        if (trustManager != null) {
            return trustManager;
        }
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CA certificates.
            factory.init((KeyStore) null);
            // The first X509 manager found is returned.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException("No default X509TrustManager", e);
        }
        // Reached when the factory offers no X509 manager at all.
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are passed through unchanged; only the protocols are altered.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing connected socket, for example one already tunnelled through
        // a proxy.
        return enableTLS(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTLS(Socket socket) {
        // Non-SSL sockets are returned untouched.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // cannot grow.
            List<String> enabled = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            for (String protocol : sslSocket.getSupportedProtocols()) {
                // Adds only supported versions, since setEnabledProtocols rejects unsupported
                // ones. With TLSv1 enabled and TLSv1 to TLSv1.2 supported, the result is TLSv1,
                // TLSv1.1, TLSv1.2.
                if (("TLSv1.1".equals(protocol) || "TLSv1.2".equals(protocol) || "TLSv1.3".equals(protocol))
                        && !enabled.contains(protocol)) {
                    enabled.add(protocol);
                }
            }
            sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
        return socket;
    }
}
