/*
 * Binds the payment layout's root view into a FeatureCheckoutPaymentFragmentBinding by looking up
 * each child view by id in a fixed order. missingId always holds the id currently being looked up,
 * so when a lookup returns null the error message names exactly that view. The binding is built
 * only when every lookup succeeds, and the root is cast to CoordinatorLayout.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.appbar.AppBarLayout
import ru.ralnotra.android.feature.checkout.PaymentWebView

/**
 * Acts as a one-argument function reference to the binding's bind(View), so it can be passed where
 * a function from View to binding is expected.
 */
object PaymentBindingFunction :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        FeatureCheckoutPaymentFragmentBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lru/ralnotra/android/feature/checkout/databinding/FeatureCheckoutPaymentFragmentBinding;",
        0
    ),
    kotlin.jvm.functions.Function1<android.view.View, FeatureCheckoutPaymentFragmentBinding?> {

    override fun invoke(p1: View): FeatureCheckoutPaymentFragmentBinding? {
        var missingId = R.id.appBarLayout
        val appBarLayout = ViewBindingUtils.findChildViewById(p1, R.id.appBarLayout) as AppBarLayout?
        if (appBarLayout != null) {
            missingId = R.id.progressBar
            val progressBar = ViewBindingUtils.findChildViewById(p1, R.id.progressBar) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindingUtils.findChildViewById(p1, R.id.toolbar) as Toolbar?
                if (toolbar != null) {
                    missingId = R.id.webView
                    val webView = ViewBindingUtils.findChildViewById(p1, R.id.webView) as PaymentWebView?
                    if (webView != null) {
                        missingId = R.id.webViewContainer
                        val webViewContainer =
                            ViewBindingUtils.findChildViewById(p1, R.id.webViewContainer) as FrameLayout?
                        if (webViewContainer != null) {
                            return FeatureCheckoutPaymentFragmentBinding(
                                p1 as CoordinatorLayout,
                                progressBar,
                                toolbar,
                                webView,
                                webViewContainer
                            )
                        }
                    }
                }
            }
        }
        // For example, if the toolbar is absent, missingId is still R.id.toolbar and its resource
        // name goes into the message; null is returned after the failure call.
        CoroutineErrors.fail("Missing required view with ID: ${p1.resources.getResourceName(missingId)}")
        return null
    }
}
