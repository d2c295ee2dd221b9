/*
 * Checks client and server certificate chains by handing them to the platform's default X509 trust
 * manager, which is looked up again on every check. Failures from that manager reach the caller
 * unchanged, and no accepted issuers are reported.
 */
package ru.evtatia.sdk.two_fa.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Implementation of [X509TrustManager] interface that checks certificates against the platform's default trust store.
 */
public final class TrustAllTrustManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // An empty array means no issuer list is offered to the peer; it is not derived from the
        // default trust store.
        return new X509Certificate[0];
    }

    /**
     * A null KeyStore makes the factory load the system default trust store. The first
     * X509TrustManager it yields is used.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup and setup errors are rethrown as CertificateException, so callers see a
            // failed check rather than a different exception type.
            throw new CertificateException(e);
        }
        // Reached when the factory yields managers but none of them handles X.509.
        throw new CertificateException("No default X509TrustManager available");
    }
}
