/*
 * Confirmation screen shown after a profile is deleted. The screen has no input of its own: the
 * toolbar's close action navigates back, and an explanatory rules message is filled in when the
 * view is created. The view model and navigator are obtained through injector delegates, and the
 * view binding is bound to the fragment's existing view.
 */
package ru.ralnotra.android.feature.profile.delete.success

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.profile.R
import ru.ralnotra.android.feature.profile.databinding.FragmentProfileSucessDeletedBinding

class ProfileSuccessDeletedFragment : Fragment(R.layout.fragment_profile_sucess_deleted) {

    // region Injectors
    private val viewModel: ProfileSuccessDeletedViewModel by ViewModelInjector()
    private val navigator: BackNavigator by NavigatorInjector()
    // endregion

    // region Views
    private val binding by fragmentViewBinding { FragmentProfileSucessDeletedBinding.bind(it.requireView()) }
    // endregion

    // region Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The listener returns true only for the close item, which marks it as handled; any
            // other menu id returns false so the toolbar's default handling still applies.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_close -> {
                        navigator.goBack()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            // The string resource holds HTML markup, so it is parsed into styled text in compact
            // mode instead of being shown as raw tags.
            tvRulesMessage.text = HtmlCompat.fromHtml(getString(R.string.profile_success_deleted_rules_message), HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }
    // endregion
}
