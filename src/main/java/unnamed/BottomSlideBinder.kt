/*
 * Binds an inflated bottom-slide layout to a CommonBottomSlideFragmentBinding by looking up its
 * required child views by id. If all are found it returns the binding. Otherwise it logs the
 * resource name of the first missing view and returns null. The object is both a reference to the
 * binding's bind(View) and a Function1 from View to binding, so it can be passed where such a
 * function is expected, as BottomSlideFragment does with viewBinding.
 */
package unnamed
import ru.ralnotra.android.common.ui.databinding.CommonBottomSlideFragmentBinding

import kotlin.jvm.internal.FunctionReferenceImpl

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import kotlin.jvm.functions.Function1
import ru.ralnotra.android.common.ui.widget.BottomSlideView

internal object BottomSlideBinder : FunctionReferenceImpl(
    1,
    CommonBottomSlideFragmentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lru/ralnotra/android/common/ui/databinding/CommonBottomSlideFragmentBinding;",
    0
), Function1<View, CommonBottomSlideFragmentBinding?> {

    override fun invoke(view: View): CommonBottomSlideFragmentBinding? {
        // missingId is reassigned just before each lookup, so when a nested check fails it still
        // holds the id of the view that was not found.
        var missingId = R.id.bottomSlideView
        val bottomSlideView = ViewBindings.findChildViewById<BottomSlideView>(view, R.id.bottomSlideView)
        if (bottomSlideView != null) {
            missingId = R.id.contentContainer
            val contentContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.contentContainer)
            if (contentContainer != null) {
                missingId = R.id.fragmentContainer
                // fragmentContainer is only required to exist; it is not passed into the binding.
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragmentContainer) != null) {
                    missingId = R.id.handleContainer
                    val handleContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.handleContainer)
                    if (handleContainer != null) {
                        missingId = R.id.ivBack
                        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack)
                        if (ivBack != null) {
                            missingId = R.id.ivClose
                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose) != null) {
                                // The root itself is cast to FrameLayout and passed twice, as root
                                // and as the last constructor argument; a root of another type
                                // throws ClassCastException here instead of returning null.
                                val root = view as FrameLayout
                                return CommonBottomSlideFragmentBinding(root, bottomSlideView, contentContainer, handleContainer, ivBack, root)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the log names the
        // missing view.
        CoroutineErrors.logError("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        return null
    }
}
