/*
 * A bottom-sheet dialog edits and saves an email address. Each edit is mirrored into the nearest
 * ancestor fragment that implements CharityEmailInputCache, so the typed text is kept outside the
 * dialog. On first show the field is filled from that cache, or else from the Args email. Save
 * checks the text through the view model, which reports progress, errors and success as LiveData.
 * On success the email goes out on the companion's shared result stream and the dialog closes.
 */
package ru.ralnotra.android.feature.charity.postcard

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.charity.R
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityPostcartEmailInputFragmentBinding

class CharityPostcardEmailInputFragment: BottomSheetDialogFragment(), NotificationDialogListener, CharityEmailInputCache {

    companion object {

        private const val ARGS = "args"

        /**
         * Lives in the companion, so it belongs to no single dialog instance and keeps its last
         * value for as long as the class is loaded.
         */
        private val _emailUpdateResult = MutableLiveData<Event<String>>()
        val emailUpdateResult: LiveData<Event<String>> = _emailUpdateResult

        /**
         * Putting Args in the arguments Bundle lets the framework restore them when it recreates
         * the fragment.
         */
        fun create(args: Args) : CharityPostcardEmailInputFragment {
            val fragment = CharityPostcardEmailInputFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARGS, args) }
            return fragment
        }
    }

    private val viewModel: CharityPostcardEmailInputViewModel by ViewModelInjector()
    private val binding by viewBinding(FeatureCharityPostcartEmailInputFragmentBinding::bind)

    private val args by lazy {
        // Throws if the fragment was built without create, since both the arguments and the parcel
        // must be present.
        requireNotNull(requireArguments().getParcelable<Args>(ARGS)) }

    // Nearest ancestor fragment that keeps the entered email
    private val cachedEmailDelegate by lazy {
        // The walk starts at the parent, not at this fragment, because this class implements the
        // interface and delegates to the ancestor. With no such ancestor the result is null.
        var fragment = parentFragment
        do {
            if (fragment is CharityEmailInputCache) break
            fragment = fragment?.parentFragment
        } while (fragment != null)
        fragment as? CharityEmailInputCache
    }

    /**
     * With no ancestor cache, reads return null and writes are dropped.
     */
    override var cachedEmail: String?
        get() = cachedEmailDelegate?.cachedEmail
        set(value) {
            cachedEmailDelegate?.cachedEmail = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EmailEditorDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.feature_charity_postcart_email_input_fragment, container, false)
    }

    /**
     * super runs first and restores the view state, so the restored text is in place before the
     * TextWatcher is attached and does not trigger it.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = requireNotNull(this.binding)
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            btnSave.setOnClickListener {
                val email = etEmail.text.toString()
                val isCorrect = viewModel.isEmailCorrect(email)
                with(tvEmailError) { visibility = if (isCorrect) View.INVISIBLE else View.VISIBLE }
                if (isCorrect) {
                    viewModel.tryChangeEmail(email)
                }
            }

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Blank input, for example "   ", leaves Save disabled.
                    btnSave.isEnabled = (!editable.isNullOrBlank())
                    cachedEmail = editable?.toString()
                }

                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            })
        }

        if (savedInstanceState == null) {
            binding.etEmail.setText((cachedEmail ?: args.email))
            // Puts the cursor at the end of the prefilled text.
            binding.etEmail.setSelection(binding.etEmail.length())
        }

        viewModel.emailChangeInProgress.observe(viewLifecycleOwner) { it ->
            val show = requireNotNull(it)
            if (show) {
                binding.btnSave.loading = true
                binding.ivClose.visibility = View.INVISIBLE
                // While a change is in progress, the close icon is hidden and the dialog is not
                // cancelable, so it cannot be dismissed mid-request.
                isCancelable = false
            } else {
                binding.btnSave.loading = false
                binding.ivClose.visibility = View.VISIBLE
                isCancelable = true
            }
        }

        // The error dialog is shown in childFragmentManager, with this fragment as its listener.
        viewModel.emailChangeErrorEvent.observe(viewLifecycleOwner, EventObserver { message ->
            NotificationDialogFragment.create(
                    NotificationParam(
                            message = message.message,
                            title = message.title,
                            negativeBtn = message.action))
                    .show(childFragmentManager, null)
        })

        viewModel.navigateBackOnSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            // Uses the imported invoke extension to hand the saved email to the shared result
            // stream before the dialog closes.
            _emailUpdateResult(it)
            dismiss()
        })
    }

    /**
     * Buttons in the error notification need nothing more here; the listener interface requires
     * these overrides.
     */
    override fun onNegativeClick(tag: String?) {}

    override fun onPositiveClick(tag: String?) {}

    /**
     * The email may be null, in which case the field starts empty unless the cache holds a value.
     */
    @Parcelize
    class Args(val email: String?) : Parcelable
}
