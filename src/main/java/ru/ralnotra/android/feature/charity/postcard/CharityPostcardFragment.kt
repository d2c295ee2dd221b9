/*
 * Shows a charity postcard screen with an image, a line of text about the user's email, and a
 * button to set or change that email. The image URL, email and transaction flag are kept in
 * fragment arguments through delegates, and `create` fills them in. `onCreate` starts the
 * ViewModel with those values. `onViewStateRestored` then binds the view to the ViewModel's
 * LiveData. A button press runs the ViewModel's action, and an email editor opens only when the
 * ViewModel emits a navigation event. `cachedEmail` is passed straight through to the ViewModel.
 */
package ru.ralnotra.android.feature.charity.postcard

import android.os.Bundle
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.feature.charity.R
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityPostcardFragmentBinding

/**
 * Фрагмент экрана благотворительной открытки.
 */
class CharityPostcardFragment :
    Fragment(R.layout.feature_charity_postcard_fragment),
    CharityEmailInputCache {

    private val binding by viewBinding(FeatureCharityPostcardFragmentBinding::bind)

    private var postcardImageUrl: Image by args.parcelable()
    private var email: String? by args.nullableString()
    private var hasTransactions: Boolean by args.boolean()

    private val viewModel: CharityPostcardViewModel by ViewModelInjector()

    /**
     * A null `contextualDescription` signals a ViewModel that was never started, even when a saved
     * state exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // запускаем ViewModel при новом запуске Fragment'a или с новой ViewModel (после гибели процесса)
        if (savedInstanceState == null || viewModel.contextualDescription.value == null) {
            // Skipped on recreation with a kept ViewModel, so it keeps its state instead of being
            // reset to the original arguments.
            viewModel.start(email, hasTransactions)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Throws if the view is not bound. The non-null local copy is what every observer lambda
        // below captures.
        val binding = requireNotNull(this.binding)

        // выбираем изображение под параметры экрана
        val media = run {
            val context = requireContext()
            Glide.with(this).load(postcardImageUrl.selectUrl(context.resources.displayMetrics))
        }
        // The placeholder stays visible until Glide finishes loading the selected URL.
        media
            .placeholder(R.drawable.feature_charity_img_postcard_placeholder)
            .into(binding.ivPostcard)

        // This runs each time the view is restored, and observers are tied to
        // `viewLifecycleOwner`, so each new view gets its own set.
        viewModel.contextualDescription.observe(viewLifecycleOwner) {
            binding.tvContextualDescription.text = when (it) {
                is ContextualDescription.HasEmail -> {
                    // email выделяется жирным шрифтом
                    buildSpannedString {
                        append(getString(R.string.feature_charity_postcard_contextual_description_has_email))
                        // The email is appended right after the label text, so the label string
                        // must carry its own trailing spacing.
                        bold { append(it.email) }
                    }
                }
                ContextualDescription.NoEmailHasHistory ->
                    getString(R.string.feature_charity_postcard_contextual_description_no_email_has_history)
                ContextualDescription.NoEmailNoHistory ->
                    getString(R.string.feature_charity_postcard_contextual_description_no_email_no_history)
            }
        }

        viewModel.emailAction.observe(viewLifecycleOwner) {
            val emailButtonLabel = when (it.type) {
                EmailAction.Type.SET ->
                    getString(R.string.feature_charity_postcard_btn_set_email)
                EmailAction.Type.CHANGE ->
                    getString(R.string.feature_charity_postcard_btn_change_email)
            }
            binding.btnEmailAction.run {
                text = emailButtonLabel
                // The listener is replaced on every emission, so a click always runs the most
                // recently emitted `actionPerformer`.
                setOnClickListener { _ -> it.actionPerformer.invoke() }
            }
        }

        // `openEmailEditor` is reached only through this event, not from the button directly.
        viewModel.changeEmailNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                openEmailEditor()
            }
        )

        // This hands the email input fragment's companion `emailUpdateResult` to the ViewModel
        // each time the view is restored.
        viewModel.observeEmailUpdateResult(
            CharityPostcardEmailInputFragment.emailUpdateResult
        )
    }

    private fun openEmailEditor() {
        // The editor is prefilled with the `email` argument, not with `cachedEmail`.
        CharityPostcardEmailInputFragment
            .create(CharityPostcardEmailInputFragment.Args(email))
            .show(childFragmentManager, null)
    }

    companion object {

        /**
         * Фабрика для безопасного создания фрагмента с передачей всех необходимых аргументов.
         */
        fun create(postcardImageUrl: Image, email: String?, hasTransactions: Boolean) =
            CharityPostcardFragment().apply {
                this.postcardImageUrl = postcardImageUrl
                this.email = email
                this.hasTransactions = hasTransactions
            }
    }

    /**
     * Reads and writes go to the ViewModel, so the value lasts as long as the ViewModel does
     * rather than the view.
     */
    override var cachedEmail: String?
        get() = viewModel.cachedEmail
        set(value) {
            viewModel.cachedEmail = value
        }
}
