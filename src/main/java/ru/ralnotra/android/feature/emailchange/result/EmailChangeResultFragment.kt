/*
 * Shows the confirmation that an email-change message was sent to a given address, with the text
 * from the address onward in bold. The address arrives through create, which assigns it before the
 * fragment is shown. onCreate turns on the options menu so the close item inflated in
 * onCreateOptionsMenu appears. onViewCreated installs the toolbar, builds the styled text and
 * wires the help card. A help click first logs an analytics event through the view model and then
 * asks the navigator to open help; the close item asks the navigator to end the flow.
 */
package ru.ralnotra.android.feature.emailchange.result

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.emailchange.R
import ru.ralnotra.android.feature.emailchange.databinding.FragmentEmailChangeResultBinding

class EmailChangeResultFragment : AnalyticsScreenFragment(R.layout.fragment_email_change_result) {

    override val viewModel: EmailChangeResultViewModel by ViewModelInjector()
    private val navigator: EmailChangeResultNavigator by NavigatorInjector()

    private val binding: FragmentEmailChangeResultBinding by
    fragmentViewBinding { FragmentEmailChangeResultBinding.bind(it.requireView()) }

    /**
     * Delegated to the fragment arguments; create assigns it and onViewCreated reads it.
     */
    private var email: String by args.string()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the close item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = (activity as AppCompatActivity)
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowTitleEnabled(false)
        }

        val fullText = getString(R.string.feature_email_change_result_sent, email)
        val textStyle = SpannableString(fullText)
        // Bold from the email address to the end of the text
        val startIndex = fullText.indexOf(email)
        // The span start depends on the formatted string containing email exactly as given, since
        // indexOf returns -1 when it does not.
        textStyle.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvSent.text = textStyle

        binding.mcHelp.setOnClickListener {
            viewModel.logNavigateToFeedback()
            navigator.goToHelp()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.feature_email_change_result_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menuClose) {
            navigator.closeEmailChanging()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun create(email: String) = EmailChangeResultFragment().also { it.email = email }
    }
}
