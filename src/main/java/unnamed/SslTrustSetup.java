/*
 * Base class for TLS setup. initialize builds a TLS SSLContext backed by a single AppTrustManager,
 * plus a CertificateChecker bound to this object and the given list, and stores each in a public
 * field. Subclasses supply the certificate and host checks.
 */
package unnamed;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public abstract class SslTrustSetup {
    public SSLContext sslContext;
    public TrustManager[] trustManagers;
    public X509TrustManager trustManager;
    public CertificateChecker trustCallback;

    public abstract boolean checkCertificates(Certificate[] certificates, ArrayList arrayList);

    public abstract boolean isHostTrusted(String str);

    public final void initialize(final ArrayList arrayList) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            this.trustManagers = new TrustManager[]{new AppTrustManager()};
            // The same manager is kept both in the array handed to the context and as an
            // X509TrustManager.
            TrustManager manager = this.trustManagers[0];
            this.trustManager = (X509TrustManager) manager;
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source let the context fall back to the platform
            // defaults.
            sSLContext.init(null, this.trustManagers, null);
            this.sslContext = sSLContext;
            this.trustCallback = new CertificateChecker(this, arrayList);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
