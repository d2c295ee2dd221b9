/*
 * Action run for a RedirectActivity. It loads the stored URL into the activity's WebView, then
 * starts a new RedirectTimer built from the view model's timeout, tick interval and callbacks, and
 * saves that timer on the view model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

import spay.sdk.RedirectActivity;

public final class LoadUrlAction extends Lambda implements Function0 {
    public final RedirectActivity activity;

    public final OrderScreenState urlHolder;

    public LoadUrlAction(RedirectActivity redirectActivity, OrderScreenState action3) {
        super(0);
        this.activity = redirectActivity;
        // The holder is later cast to PaymentAppToken to read its url, so any other
        // OrderScreenState type throws ClassCastException.
        this.urlHolder = action3;
    }

    @Override
    public final Object invoke() {
        final Unit unit;
        RedirectActivity redirectActivity;
        RedirectViewModel viewModel;
        RedirectTimer timer;
        redirectActivity = this.activity;

        WebView webView;
        webView = redirectActivity.webView;
        // With no WebView yet, the page load is skipped but the timer still starts.
        if (webView != null) {
            webView.loadUrl(((PaymentAppToken) this.urlHolder).url);
        }
        viewModel = redirectActivity.viewModel;
        if (viewModel == null) {
            // By the time this throws for an uninitialized viewModel, the URL load above has
            // already run.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        timer = new RedirectTimer(viewModel.timeoutMillis, viewModel.tickMillis, viewModel.onTick, viewModel.onFinish);
        // Each invocation replaces the timer reference held by the view model.
        viewModel.redirectTimer = timer;
        timer.start();

        unit = Unit.INSTANCE;
        return unit;
    }
}
