/*
 * WebView client for the redirect activity: each request URL is handed, with the payment token, to
 * a RedirectUrlHandler before the base client decides whether loading is overridden.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import spay.sdk.RedirectActivity;

public final class RedirectWebViewClient extends SslErrorWebViewClient {
  public final RedirectActivity activity;
  public final PaymentAppToken paymentData;

  public RedirectWebViewClient(RedirectActivity activity, PaymentAppToken paymentAppToken, WebViewClientOptions options) {
    super(options);
    this.activity = activity;
    this.paymentData = paymentAppToken;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
    Uri url;
    // A null request or URL skips the handling; the base class result is returned in every case.
    if (webResourceRequest != null && (url = webResourceRequest.getUrl()) != null) {
      new RedirectUrlCheck(url, this.paymentData, this.activity);
      new RedirectUrlHandler(url, this.paymentData, this.activity).invoke();
    }
    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
  }
}
