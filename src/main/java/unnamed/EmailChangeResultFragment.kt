/*
 * Shows the screen that follows an email change request, with a toolbar close action and a message
 * naming the email. The fragment hands its injected view model out as its delegate and reads the
 * email from a required argument. It tints the close icon when the menu is built. Choosing close
 * calls refresh on the injected navigator.
 */
package unnamed
import ru.ralnotra.android.feature.emailchange.result.EmailChangeResultViewModel
import ru.ralnotra.android.feature.emailchange.databinding.FragmentEmailChangeResultBinding

import androidx.appcompat.app.AppCompatActivity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class EmailChangeResultFragment : DelegatingStateHolder<EmailChangeResultViewModel>(R.layout.fragment_email_change_result) {

    private val viewModel: EmailChangeResultViewModel by ViewModelInjector()
    private val navigator: Refreshable by NavigatorInjector()

    override fun createDelegate() = viewModel

    private val binding: FragmentEmailChangeResultBinding? by viewBinding(FragmentEmailChangeResultBinding::bind)
    private var email by requiredArgument<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, so the close
        // item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.feature_email_change_result_menu, menu)

        menu.findItem(R.id.menuClose)?.icon?.also {
            // mutate gives this icon its own drawable state, so the tint does not spread to other
            // users of the same resource.
            val wrappedDrawable = it.mutate()
            wrappedDrawable.setTint(resources.getColor(R.color.text_primary, null))
            menu.findItem(R.id.menuClose).icon = wrappedDrawable
        }
    }

    override fun onOptionsItemSelected(menu: MenuItem): Boolean {
        return when (menu.itemId) {
            R.id.menuClose -> {
                navigator.refresh()
                true
            }
            else -> super.onOptionsItemSelected(menu)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if the binding is not available when the view is created.
        checkNotNull(binding).apply {
            (activity as AppCompatActivity).run {
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    run {
                        m(false)
                        n()
                    }
                }
            }

            val tvText = getString(R.string.feature_email_change_result_sent, email)
            tvSent.text = SpannableString(tvText).apply {
                // Bold starts at the first occurrence of email and runs to the end of the text, so
                // any template text after the email is bold as well. This relies on the formatted
                // string containing the email.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    tvText.indexOf(email),
                    tvText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    companion object
}
