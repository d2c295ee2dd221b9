/*
 * WebViewClient base that decides SSL errors itself while the PHONE_NUMBER_AUTH_SSL feature is on.
 * It hashes the server certificate and checks the hash against a lazily built list of trusted
 * pins. On a match it proceeds; otherwise it cancels and calls the onSslError callback. With the
 * feature off it uses the default WebViewClient handling. Dependencies come from ComponentHolder
 * at construction, and each decision is reported to analytics when a tracker is available.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.jvm.internal.Lambda;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import okhttp3.CertificatePinner;

public abstract class SslErrorWebViewClient extends WebViewClient {
    public final Lambda onSslError;
    public FlowSink pinnerHolder;
    public AnalyticsTracker parentHandler;
    public FeaturesHandler featuresHandler;
    /**
     * Built on first access by TrustedHashesInitializer, which receives this client.
     */
    public final Lazy<List<String>> trustedHashes;


    public SslErrorWebViewClient(Function0 onSslError) {
        this.onSslError = (Lambda)onSslError;
        AppComponent3 component = ComponentHolder.component;
        // Without a component these fields stay null, so analytics are skipped and
        // onReceivedSslError throws for the missing featuresHandler.
        if (component != null) {
            AppModule appModule = component.appModule;
            this.parentHandler = appModule.analyticsTracker();
            this.featuresHandler = (FeaturesHandler)appModule.featuresHandlerProvider.get();
            this.pinnerHolder = (FlowSink)component.session.get();
        }

        Lazy<List<String>> lazy = LazyKt.lazy(new TrustedHashesInitializer(this));
        this.trustedHashes = lazy;
    }

    public final void reportSslEvent(String path, String cert, boolean isTrusted) {
        Pair<WebViewAnalyticsEvent, Map<String, String>> value;
        // A trusted check logs only the path; an untrusted one also logs the given certificate
        // string.
        if (isTrusted) {
            value = new Pair(WebViewAnalyticsEvent.WV_CHECK_SERVER_TRUSTED, Collections.singletonMap("Path", path));
        } else {
            value = new Pair(WebViewAnalyticsEvent.WV_SSL_EXCEPTION, CollectionMapsKt.mapOf(
                new Pair[]{
                    new Pair("Path", path),
                    new Pair("Exception", "cert is not trusted: " + cert)
                }
            ));
        }

        WebViewAnalyticsEvent eventName = value.getFirst();
        Map map = (Map)value.getSecond();
        MetricEvent event = new MetricEvent(eventName, 9, 18, map, (String)null, (String)null, (String)null, 112);
        AnalyticsTracker tracker = this.parentHandler;
        if (tracker != null) {
            tracker.track(event);
        }

    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        view.getClass();
        handler.getClass();
        error.getClass();
        FeaturesHandler featuresHandler = this.featuresHandler;
        if (featuresHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featuresHandler");
            throw null;
        }

        boolean pinningEnabled = UiEvent.isFeatureEnabled(featuresHandler, Feature.PHONE_NUMBER_AUTH_SSL, null);
        if (pinningEnabled) {
            SslCertificate certificate = error.getCertificate();
            boolean trusted;
            try {
                // SslCertificate keeps the X509 certificate in a private field
                Field field = certificate.getClass().getDeclaredField("mX509Certificate");
                // Any reflection failure, such as the field being absent, lands in the catch block
                // and counts as untrusted.
                field.getClass();
                field.setAccessible(true);
                Object fieldValue = field.get(certificate);
                fieldValue.getClass();
                X509Certificate x509 = (X509Certificate)fieldValue;

                // The pin has the form sha256/ followed by the base64 SHA-256 of the certificate's
                // public key info, the form OkHttp pins use.
                String hash = "sha256/" + CertificatePinner.Companion.sha256Hash(x509).base64();
                trusted = this.trustedHashes.getValue().contains(hash);
                this.reportSslEvent(String.valueOf(view.getUrl()), hash, trusted);
            } catch (Exception ex) {
                // Each failure is logged locally and also reported as an SSL exception event
                // carrying the path and the exception text.
                LinkedHashSet tag = AppLog.listeners;
                AppLog.log("verify cert fail " + ex, null, 0, "WEB_VIEW", 6);
                String path = String.valueOf(view.getUrl());
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("Path", path);
                String message = "verify cert exception " + ex;
                pairs[1] = new Pair<>("Exception", message);
                Map map = CollectionMapsKt.mapOf(pairs);
                WebViewAnalyticsEvent eventName = WebViewAnalyticsEvent.WV_SSL_EXCEPTION;
                MetricEvent event = new MetricEvent(eventName, 9, 18, map, null, null, null, 112);
                AnalyticsTracker tracker = this.parentHandler;
                if (tracker != null) {
                    tracker.track(event);
                }
                trusted = false;
            }

            // proceed loads the page despite the error; cancel stops the load, and the callback
            // lets the owner react.
            if (trusted) {
                handler.proceed();
            } else {
                handler.cancel();
                ((Function0)this.onSslError).invoke();
            }
            return;
        }
        // Reached only with the feature off, which hands the error to the platform default, and
        // that default cancels the load.
        if (!pinningEnabled) {
            super.onReceivedSslError(view, handler, error);
            return;
        }
        NoWhenBranchFailures.report();
    }
}
