/*
 * Shows a slide-up info sheet about redeeming bonuses. The description comes from a string
 * delegate, or from a bundled default when that string is blank, and the done button dismisses the
 * sheet.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector

class RedeemBonusInfoFragment : SlideUpFragment() {

    private val navigator = NavigatorInjector()

    private val bonusModalText: String by string()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content view must exist once the view is created; checkNotNull throws if it is null.
        val root = checkNotNull(contentView)
        val btnDone: Button = root.requireChild(R.id.btnDone)
        // The handle and title lookups throw if either view is missing from the layout.
        root.requireChild<View>(R.id.handle)
        val tvDescription: TextView = root.requireChild(R.id.tvDescription)
        root.requireChild<TextView>(R.id.tvTitle)
        // Throws ClassCastException if the root is not a ConstraintLayout.
        root as ConstraintLayout

        btnDone.setOnClickListener { dismiss() }

        // An empty or whitespace-only delegate string falls back to the bundled description.
        tvDescription.text = bonusModalText.takeIf { it.isNotBlank() }
            ?: getString(R.string.feature_ordering_checkout_redeem_bonuses_description)
    }

    /**
     * Inflated without attaching, so the container supplies only layout parameters.
     */
    override fun createContentView(inflater: LayoutInflater, container: SwipeToHideLayout): View =
        inflater.inflate(R.layout.feature_ordering_redeem_bonus_info_fragment, container, false)

    // Binds a child view and fails with the resource name when it is missing.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object
}
