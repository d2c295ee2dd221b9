/*
 * Turns the inflated success-screen root view into FeatureOffersFragmentOfferSuccessBinding.
 * Before binding, it checks that six required child views exist by id. OfferSuccessFragment passes
 * the shared instance to viewBinding, which calls invoke with the fragment's view.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentOfferSuccessBinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.button.MaterialButton

class OfferSuccessBinder(i: Int, c: Class<*>, s: String, s1: String, i1: Int) :
    FunctionReferenceImpl(i, c, s, s1, i1),
    Function1<View, Any?> {

    /**
     * Checks run in a fixed order, and the first missing view throws a NullPointerException naming
     * its resource id. The views found are only checked here, and the returned binding comes from
     * bind(p1).
     */
    override fun invoke(p1: View): FeatureOffersFragmentOfferSuccessBinding {
        var id = R.id.btnAction
        val btnAction = ViewBindings.findChildViewById<MaterialButton>(p1, id)
        btnAction ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(id))

        id = R.id.handleContainer
        val handleContainer = ViewBindings.findChildViewById<FrameLayout>(p1, id)
        handleContainer ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(id))

        id = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(p1, id)
        ivClose ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(id))

        id = R.id.ivImage
        val ivImage = ViewBindings.findChildViewById<ImageView>(p1, id)
        ivImage ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(id))

        id = R.id.rateView
        val rateView = ViewBindings.findChildViewById<FragmentContainerView>(p1, id)
        rateView ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(id))

        id = R.id.tvTitle
        val tvTitle = ViewBindings.findChildViewById<TextView>(p1, id)
        tvTitle ?: throw NullPointerException("Missing required view with ID: " + p1.resources.getResourceName(id))

        return FeatureOffersFragmentOfferSuccessBinding.bind(p1)
    }

    companion object {
        /**
         * The arguments describe a function reference to the generated bind method: arity 1, the
         * binding class, the method name and its JVM signature.
         */
        val instance = OfferSuccessBinder(
            1, FeatureOffersFragmentOfferSuccessBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lru/ralnotra/android/feature/offers/databinding/FeatureOffersFragmentOfferSuccessBinding;",
            0
        )
    }
}
