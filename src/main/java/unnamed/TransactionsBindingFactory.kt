/*
 * Binds an inflated transactions layout root to FeatureLoyaltyFragmentTransactionsBinding. It
 * serves as the bind(View) function reference that the fragment passes to viewBinding. It looks up
 * the back button, error view, list, swipe layout and level label in that order and stops at the
 * first one that is missing.
 */
package unnamed
import androidx.viewbinding.ViewBindings
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentTransactionsBinding

import kotlin.jvm.internal.FunctionReferenceImpl

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.widget.McErrorView

/**
 * Function-reference metadata: arity 1, the owner class, and the bind name with its JVM signature.
 */
internal object TransactionsBindingFactory : FunctionReferenceImpl(
    1,
    FeatureLoyaltyFragmentTransactionsBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lru/ralnotra/android/feature/loyalty/databinding/FeatureLoyaltyFragmentTransactionsBinding;",
    0
), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val view = o as View
        // id of the view looked up last, reported when it is missing
        var id = R.id.btnBack
        // A view found under this id that is not a FrameLayout fails the cast with
        // ClassCastException; the later casts behave the same way.
        val btnBack = ViewBindings.findChildViewById<View>(view, R.id.btnBack) as FrameLayout?
        if (btnBack != null) {
            // The root itself must be a ConstraintLayout; any other type fails with
            // ClassCastException.
            val root = view as ConstraintLayout
            id = R.id.errorView
            val errorView = ViewBindings.findChildViewById<View>(view, R.id.errorView) as McErrorView?
            if (errorView != null) {
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.swipeRefreshLayout
                    val swipeRefreshLayout = ViewBindings.findChildViewById<View>(view, R.id.swipeRefreshLayout) as SwipeRefreshLayout?
                    if (swipeRefreshLayout != null) {
                        id = R.id.tvLevelLabel
                        val tvLevelLabel = ViewBindings.findChildViewById<View>(view, R.id.tvLevelLabel) as TextView?
                        if (tvLevelLabel != null) {
                            return FeatureLoyaltyFragmentTransactionsBinding(
                                root,
                                btnBack,
                                errorView,
                                recyclerView,
                                swipeRefreshLayout,
                                tvLevelLabel
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's id. For example,
        // if the recycler view is missing, the message names the resource for R.id.recyclerView.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
