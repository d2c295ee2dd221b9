/*
 * Screen shown after a profile is deleted. It binds its views through a hand-written factory,
 * closes through a toolbar menu listener and shows a rules message rendered from an HTML string
 * resource.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.feature.profile.databinding.FragmentProfileSucessDeletedBinding

class ProfileDeletedFragment : Fragment(R.layout.fragment_profile_sucess_deleted) {

    init {
        ViewModelInjector()
    }

    private val navigatorInjector = NavigatorInjector()
    /**
     * The delegate builds the binding with FragmentProfileDeletedBindingFactory from the
     * fragment's view.
     */
    private val binding by viewBinding(FragmentProfileDeletedBindingFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireNotNull throws IllegalArgumentException if the binding is null at this point.
        with(requireNotNull(binding)) {

            toolbar.setOnMenuItemClickListener(CloseMenuClickListener(this@ProfileDeletedFragment))
            // FROM_HTML_MODE_COMPACT renders the resource's HTML markup with single line breaks
            // between block elements.
            tvRulesMessage.text = Html.fromHtml(getString(R.string.profile_success_deleted_rules_message), Html.FROM_HTML_MODE_COMPACT)
        }
    }
}

/**
 * Looks up each required child view by ID. If a view is missing, it logs that view's resource name
 * and then throws, because null!! raises a NullPointerException.
 */
private object FragmentProfileDeletedBindingFactory : (View) -> FragmentProfileSucessDeletedBinding {
    override fun invoke(p1: View): FragmentProfileSucessDeletedBinding {
        val toolbar = ViewBindings.findChildViewById<Toolbar>(p1, R.id.toolbar) ?: run {
            Logger.e("Missing required view with ID: ${p1.resources.getResourceName(R.id.toolbar)}")
            return null!!
        }
        val toolbarTitle = ViewBindings.findChildViewById<AppCompatTextView>(p1, R.id.toolbar_title)
        if (toolbarTitle == null) {
            Logger.e("Missing required view with ID: ${p1.resources.getResourceName(R.id.toolbar_title)}")
            return null!!
        }
        val rulesMessage = ViewBindings.findChildViewById<TextView>(p1, R.id.tvRulesMessage)
        if (rulesMessage == null) {
            Logger.e("Missing required view with ID: ${p1.resources.getResourceName(R.id.tvRulesMessage)}")
            return null!!
        }
        // The root view is cast to CoordinatorLayout, so any other root type throws
        // ClassCastException.
        return FragmentProfileSucessDeletedBinding(p1 as CoordinatorLayout, toolbar, rulesMessage)
    }
}
