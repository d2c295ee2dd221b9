/*
 * Shows a text-only sheet without animation or a status bar inset, and adds the status bar height
 * to the text's top padding. The root view gets no click listener and is not clickable. After two
 * seconds the fragment reports the sheet as shown to its navigator.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.NavigatorInjector

class CopiedAlertFragment : BaseNavigatorFragment() {
    private val navigatorInjector = NavigatorInjector()

    override fun shouldAnimate() = false

    override fun useStatusBarInset(): Boolean = false

    override fun createContentView(
        inflater: LayoutInflater,
        parent: SwipeToHideLayout
    ): View {
        return inflater.inflate(R.layout.feature_referral_promocode_copied, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The content view must be a non-null TextView; otherwise this throws.
        val textView = checkNotNull(contentView) as TextView
        view.setOnClickListener(null)
        view.isClickable = false
        textView.setPadding(
            textView.paddingLeft,
            view.paddingTop + StatusBarUtils.getStatusBarHeight(requireActivity()),
            textView.paddingRight,
            textView.paddingBottom
        )
        // lifecycleScope cancels the wait if the fragment is destroyed first, and onSheetShown is
        // then not called.
        lifecycleScope.launch {
            delay(2000L)
            navigatorInjector.require(this@CopiedAlertFragment).onSheetShown()
        }
    }
}
