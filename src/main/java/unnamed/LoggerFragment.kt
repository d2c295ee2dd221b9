/*
 * Shows log text in a scrolling view, highlights each literal occurrence of the query typed into
 * the search field, and shows how many there are. The view binding is built by hand from the
 * inflated layout, and dependencies are taken from a shared component holder. Once the screen is
 * ready, click and text-change listeners are attached. Each non-null Content state from the view
 * model's flow is passed through highlightText before it is shown, so the highlighting uses
 * whatever query is in the field at that moment.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import java.util.regex.Pattern
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.view.SPayEditText
import spay.sdk.view.SPayTextView

class LoggerFragment : BaseBindingFragment<LoggerViewModel, LoggerBinding>() {

    /**
     * Registered while the fragment is being constructed, because activity-result registration
     * must happen before the fragment reaches the started state.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(
        LogDocumentContract(),
        LogExporter(this)
    )

    override fun getViewModelClass() = LoggerViewModel::class.java

    // Inflates the layout and looks up every child view; reports the first one that is missing
    override fun createBinding(): ViewBinding? {
        val view = layoutInflater.inflate(R.layout.spay_layout_logger, null, false)
        // missingId is moved forward just before each lookup, so when a lookup fails it names that
        // view; for example, if only the download button is absent, the message names
        // logger_download_btn.
        var missingId = R.id.logger_action_bar
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.logger_action_bar) != null) {
            missingId = R.id.logger_download_btn
            val loggerDownloadBtn = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.logger_download_btn)
            if (loggerDownloadBtn != null) {
                // The layout root is cast to ConstraintLayout, so a root of any other type would
                // throw here.
                val root = view as ConstraintLayout
                missingId = R.id.loggerScrollContainer
                val loggerScrollContainer = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.loggerScrollContainer)
                if (loggerScrollContainer != null) {
                    missingId = R.id.logger_search_btn
                    val loggerSearchBtn = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.logger_search_btn)
                    if (loggerSearchBtn != null) {
                        missingId = R.id.logger_search_count_tv
                        val loggerSearchCountTv = ViewBindings.findChildViewById<SPayTextView>(view, R.id.logger_search_count_tv)
                        if (loggerSearchCountTv != null) {
                            missingId = R.id.logger_search_et
                            val loggerSearchEt = ViewBindings.findChildViewById<SPayEditText>(view, R.id.logger_search_et)
                            if (loggerSearchEt != null) {
                                missingId = R.id.loggerTextView
                                val loggerTextView = ViewBindings.findChildViewById<SPayTextView>(view, R.id.loggerTextView)
                                if (loggerTextView != null) {
                                    return LoggerBinding(
                                        root,
                                        loggerDownloadBtn,
                                        loggerScrollContainer,
                                        loggerSearchBtn,
                                        loggerSearchCountTv,
                                        loggerSearchEt,
                                        loggerTextView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null; getResourceName turns the
        // numeric id into its full resource name for the message.
        NullPointerFailures.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun injectDependencies() {
        val component = DiComponentHolder.component
        // If no component has been set yet, neither the view model factory nor the screen
        // dependency is assigned.
        if (component != null) {
            val graph = component.graph
            viewModelFactory = graph.viewModelFactoryProvider.get()
            screenDependency = graph.screenDependencyProvider.get()
        }
    }

    override fun onViewInflated() {
        val contentFlow = viewModel.flow.filterNotNull()
        val minState = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view lifecycle reaches STARTED and is cancelled
            // when it falls below, so text is set only while the view is at least started; states
            // other than Content are ignored.
            repeatOnLifecycle(minState) {
                contentFlow.collect { state ->
                    when (state) {
                        is LoggerState.Content -> binding?.loggerTextView?.text = highlightText(state.text)
                        else -> Unit
                    }
                }
            }
        }
    }

    fun highlightText(text: String?): SpannableString {
        var textForSearch = text
        if (textForSearch == null) textForSearch = ""

        // A null editable counts as an empty query.
        val query = (binding ?: throw MissingBindingException.INSTANCE).loggerSearchEt.text?.toString() ?: ""

        val spannableText = SpannableString(textForSearch)

        // A blank query, such as spaces only, clears the count and returns the text without spans.
        if (query.isBlank()) {
            (binding ?: throw MissingBindingException.INSTANCE).loggerSearchCountTv.setText("")
            return spannableText
        }

        // Pattern.quote makes the query match literally, so characters such as "." or "*" are not
        // treated as regex operators.
        val regex = Regex(Pattern.quote(query))
        // findAll scans left to right and finds non-overlapping matches; for example, "aa" in
        // "aaaa" yields 0..1 and 2..3, so the count shown is "2".
        val matches = regex.findAll(textForSearch).toList()

        (binding ?: throw MissingBindingException.INSTANCE).loggerSearchCountTv.text = matches.size.toString()
        for (match in matches) {
            // match.range.last is inclusive while the span end is exclusive, hence the +1; the
            // match 2..3 is highlighted over indices 2 up to 4.
            spannableText.setSpan(BackgroundColorSpan(Color.YELLOW), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableText
    }

    /**
     * This throws MissingBindingException if called while the binding is null.
     */
    override fun onScreenReady() = with(binding ?: throw MissingBindingException.INSTANCE) {
        loggerDownloadBtn.setOnClickListener(FragmentClickListener(this@LoggerFragment, 0))
        loggerSearchBtn.setOnClickListener(BindingClickListener(0, this, this@LoggerFragment))
        loggerSearchEt.addTextChangedListener(LoggerSearchTextWatcher(this, this@LoggerFragment))
    }
}
