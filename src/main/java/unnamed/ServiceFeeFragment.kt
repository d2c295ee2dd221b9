/*
 * Shows a slide-up panel with service fee details. createContentView inflates the layout.
 * onViewCreated then checks that each required child view exists and reads the ServiceFeeDetail
 * argument. It fills in the fee value, and when the offer button is enabled it also wires the
 * button's click and shows the delivery price. A missing view raises an error that names its
 * resource id.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.ordering.ServiceFeeDetail

class ServiceFeeFragment : SlideUpFragment() {

    init {
        ViewModelInjector()
    }

    override fun createContentView(inflater: LayoutInflater, parent: SwipeToHideLayout): View {
        return inflater.inflate(R.layout.feature_cart_service_fee_fragment, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root = this.contentView
        // Without a content view, the method reports an error and binds nothing.
        if (root == null) {
            StateErrors.raise("Required value was null.")
            return
        }
        // Every child view must be present; otherwise the missing id is reported below.
        var missingId = R.id.buttonProceed
        // This runs once as a breakable block. Each lookup first records its id in missingId, so a
        // failed lookup breaks out with the right id to report. The success path returns before
        // the error.
        bind@ do {
            val buttonProceed = ViewBindingUtils.findChildView<LinearLayout>(root, R.id.buttonProceed) ?: break@bind
            missingId = R.id.divider
            ViewBindingUtils.findChildView<View>(root, R.id.divider) ?: break@bind
            missingId = R.id.frameServiceFee
            ViewBindingUtils.findChildView<FrameLayout>(root, R.id.frameServiceFee) ?: break@bind
            missingId = R.id.topServiceFee
            ViewBindingUtils.findChildView<View>(root, R.id.topServiceFee) ?: break@bind
            missingId = R.id.tvDeliveryTotalInfo
            ViewBindingUtils.findChildView<TextView>(root, R.id.tvDeliveryTotalInfo) ?: break@bind
            missingId = R.id.tvDeliveryTotalPrice
            val deliveryTotalPrice = ViewBindingUtils.findChildView<TextView>(root, R.id.tvDeliveryTotalPrice) ?: break@bind
            missingId = R.id.tvServiceFeeDetail
            ViewBindingUtils.findChildView<TextView>(root, R.id.tvServiceFeeDetail) ?: break@bind
            missingId = R.id.tvServiceFeeTitle
            ViewBindingUtils.findChildView<TextView>(root, R.id.tvServiceFeeTitle) ?: break@bind
            missingId = R.id.tvServiceFeeValue
            val serviceFeeValue = ViewBindingUtils.findChildView<TextView>(root, R.id.tvServiceFeeValue) ?: break@bind
            missingId = R.id.tvTotal
            ViewBindingUtils.findChildView<TextView>(root, R.id.tvTotal) ?: break@bind
            root as ConstraintLayout

            val arguments = requireArguments()
            // From API 33 a helper reads the argument; before that, getParcelable reads the
            // "serviceFee" key.
            val parcelable: Parcelable? =
                if (Build.VERSION.SDK_INT >= 33) {
                    BundleApi33.getServiceFee(arguments) as Parcelable?
                } else {
                    arguments.getParcelable<Parcelable>("serviceFee") as? ServiceFeeDetail
                }
            val data = parcelable as? ServiceFeeDetail
            // If the argument is missing or of another type, the views keep their layout defaults.
            if (data != null) {
                // The fee amount becomes a price resource, which is resolved to text against the
                // fragment's resources.
                val feeValue = PriceFormatter.priceResourceForText(data.serviceFee.amount).resolve(resources)
                serviceFeeValue.text = feeValue
                // The click handler and delivery price are set only when the detail asks for the
                // offer button.
                if (data.isShowOfferBtn) {
                    clicks(FragmentActions(this, 4), buttonProceed)
                    deliveryTotalPrice.text = data.price
                }
            }
            return
        } while (false)
        // Reached only through a break; getResourceName turns missingId into its resource name.
        NullPointerErrors.raise("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
