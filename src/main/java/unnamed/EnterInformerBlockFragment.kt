/*
 * Shows a blocking informer screen from a JSON-encoded EnterInformer passed in the fragment
 * arguments under arg_message. The nested binder finds the logo and two text views by id and
 * supplies the binding. onViewCreated parses the informer, strips the angle brackets from its
 * message, places bold spans at shifted positions, then fills in the logo, the title and the
 * message.
 */
package unnamed

import ru.ralnotra.android.feature.enterinformer.databinding.EnterInformerBlockFragmentBinding

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import com.google.gson.Gson
import java.util.regex.Matcher
import java.util.regex.Pattern
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.informers.EnterInformer

class EnterInformerBlockFragment:  Fragment(R.layout.enter_informer_block_fragment) {

    /**
     * Built by EnterInformerBlockBinder; onViewCreated requires a non-null binding.
     */
    private val binding: EnterInformerBlockFragmentBinding? by viewBinding(EnterInformerBlockBinder)


    private val gson: Gson = GsonProvider().create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var string: String? = arguments?.getString("arg_message")
        val binding = requireNotNull(this.binding)
        binding.let {
            // Gson maps the arg_message string onto an EnterInformer.
            val enterInformer = gson.fromJson(string, EnterInformer::class.java)
            var text: String = enterInformer.getMessage()
            // Text inside <...> is shown in bold, the brackets themselves are removed
            val pattern: Pattern = Pattern.compile("<(.*?)>", Pattern.DOTALL)
            val matcher: Matcher = pattern.matcher(text)
            // The matcher still scans the original bracketed text, so its indices must be shifted
            // before they are applied to this stripped string.
            text = text.replace("<", "").replace(">", "");

            val spannableString = SpannableString(text)
            // Each earlier pair removed two characters and the current opening bracket removes one
            // more, so the shift starts at 1 and grows by 2. For a<bc>d<e>, group ranges 2..4 and
            // 7..8 become 1..3 and 4..5 in abcde.
            var offset = 1
            while (matcher.find()) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    matcher.start(1) - offset,
                    matcher.end(1) - offset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                offset += 2
            }

            // If setting the logo drawable throws, the exception is swallowed and the title and
            // message are still filled.
            try {
                it.ivLogo.setImageResource(R.drawable.common_ic_block_screen)
            } catch (e: Exception) {
            }

            it.tvTitle.text = enterInformer.getTitle()
            it.tvMessage.text = spannableString
        }
    }

    /**
     * Checks the logo, message and title views in that order and records in id the one being
     * looked for, so the exception names the first view that is missing.
     */
    object EnterInformerBlockBinder : (View) -> EnterInformerBlockFragmentBinding {
        override fun invoke(view: View): EnterInformerBlockFragmentBinding {
            var id = R.id.ivLogo
            val ivLogo: ImageView? = ViewBindings.findChildViewById(view, R.id.ivLogo)
            if (ivLogo != null) {
                id = R.id.tvMessage
                val tvMessage: TextView? = ViewBindings.findChildViewById(view, R.id.tvMessage)
                if (tvMessage != null) {
                    id = R.id.tvTitle
                    val tvTitle: TextView? = ViewBindings.findChildViewById(view, R.id.tvTitle)
                    if (tvTitle != null) {
                        return EnterInformerBlockFragmentBinding(view as ConstraintLayout, ivLogo, tvMessage, tvTitle)
                    }
                }
            }
            // Reached only when one of the three lookups returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }

    companion object
}
