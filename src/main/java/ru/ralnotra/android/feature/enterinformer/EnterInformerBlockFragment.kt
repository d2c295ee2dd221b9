/*
 * Shows a full-screen block notice built from a JSON string passed in the fragment arguments.
 * onViewCreated parses that JSON with Gson into an EnterInformer, then sets the logo, the title
 * and a message in which text wrapped in angle brackets is shown bold with the brackets removed.
 * Create it through newInstance so the argument is stored under ARG_MESSAGE.
 */
package ru.ralnotra.android.feature.enterinformer

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.regex.Matcher
import java.util.regex.Pattern
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.informers.EnterInformer
import ru.ralnotra.android.feature.enterinformer.databinding.EnterInformerBlockFragmentBinding
import com.apegroup.mcdonaldsrussia.R

internal class EnterInformerBlockFragment : Fragment(R.layout.enter_informer_block_fragment) {

    private val binding: EnterInformerBlockFragmentBinding by fragmentViewBinding { EnterInformerBlockFragmentBinding.bind(it.requireView()) }

    private val gson: Gson = GsonBuilder().create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json: String? = arguments?.getString(ARG_MESSAGE)

        val informer = gson.fromJson(json, EnterInformer::class.java)
        val message = applyBoldToPattern(informer.message)
        // Any failure to set the logo is swallowed, so the title and message are still filled in.
        try {
            binding.ivLogo.setImageResource(R.drawable.common_ic_block_screen)
        } catch (e: Exception) {
            // nothing
        }
        binding.tvTitle.text = informer.title
        binding.tvMessage.text = message
    }

    /**
     * Strips every angle bracket from the text and bolds each bracketed run. For example, "a<bc>d"
     * matches at 1..5, the clean text is "abcd", and the span is 1..3, which covers "bc".
     */
    private fun applyBoldToPattern(input: String): SpannableString {
        val pattern = "<(.*?)>"
        val compiledPattern = Pattern.compile(pattern, Pattern.DOTALL)
        val matcher: Matcher = compiledPattern.matcher(input)
        val cleanText: String = input.replace("<", "").replace(">", "")
        val spannableString = SpannableString(cleanText)
        // This counts the brackets already removed before the current match, two per match, so
        // that match positions in the raw input map onto the clean text.
        var offset = 0
        while (matcher.find()) {
            val startIndex = matcher.start() - offset
            // Subtracting 2 drops both brackets of this match from its end position.
            val endIndex = matcher.end() - offset - 2
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            offset += 2 // Два символа < >
        }
        return spannableString
    }

    companion object {
        private const val ARG_MESSAGE = "arg_message"

        /**
         * The message is expected to be JSON for EnterInformer, not display text.
         */
        fun newInstance(message: String) = EnterInformerBlockFragment().apply {
            arguments = bundleOf(ARG_MESSAGE to message)
        }
    }
}
