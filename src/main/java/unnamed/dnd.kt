/*
 * Screen for entering a new phone number: a masked input field feeds the formatted and unformatted
 * number into PhoneChangeViewModel, while LiveData from that ViewModel drives the binding, errors,
 * loading and navigation. The ViewModel and the Navigator are each resolved lazily through
 * injector objects and cached there. onViewCreated sets up the binding, the mask watcher and the
 * listeners. Observers are attached in onViewStateRestored, which runs after it, so saved text is
 * already back in the field when they start. The unformatted number survives recreation through
 * the saved instance state under the key unformattedPhone.
 */
package unnamed
import ru.ralnotra.android.feature.phonechange.databinding.FragmentPhoneChangeBinding
import ru.ralnotra.android.feature.phonechange.PhoneChangeViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.appbar.AppBarLayout

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.widget.McTextInputLayout
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class PhoneChangeFragment : BaseLayoutFragment(R.layout.fragment_phone_change), TextEventListener {
    /**
     * Starts with a terminated single-slot mask; applyPhoneMask later swaps in non-terminated
     * masks.
     */
    val phoneWatcher = MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.SINGLE_SLOT))

    val navigatorInjector = NavigatorInjector()
    /**
     * Returns the cached navigator if present; otherwise asks the parent fragment, then the
     * activity, for a NavigatorProvider and throws IllegalStateException if neither is one. A
     * non-null result that is not a Navigator raises ClassCastException naming both classes.
     */
    val navigatorOrNull: Navigator?
        get() {
            val injector = navigatorInjector
            val current = injector.navigator
            if (current != null) {
                return current as Navigator
            }
            var provider = parentFragment as? NavigatorProvider
            if (provider == null) {
                provider = activity as? NavigatorProvider
            }
            if (provider == null) {
                throw IllegalStateException("Could not find NavigatorProvider for $this")
            }
            val navigator = provider.getNavigator(Navigator::class.java)
            if (navigator !is Navigator && navigator != null) {
                throw ClassCastException(
                    "${navigator.javaClass.canonicalName} does not implement ${Navigator::class.java.canonicalName}"
                )
            }
            // A null result is cached too, so the next access finds nothing and repeats the
            // lookup.
            injector.navigator = navigator
            return navigator as Navigator?
        }

    val viewModelInjector = ViewModelInjector()

    override fun onTextChanged2(text: String?) {}

    /**
     * Committing or clearing text only makes sure the ViewModel exists; the returned instance is
     * discarded.
     */
    override fun onTextCommitted(text: String?) {
        createDelegate()
    }

    override fun onTextCleared(text: String?) {
        createDelegate()
    }

    private val binding: FragmentPhoneChangeBinding? by viewBinding(PhoneChangeBindingFactory.BINDER)

    /**
     * Returns the ViewModel cached in the injector, or creates it once with this fragment as owner
     * and a factory from findViewModelFactoryProvider. ViewModelProvider keys it by class, so a
     * recreated fragment gets the same instance from its store.
     */
    override fun createDelegate(): PhoneChangeViewModel {
        val injector = viewModelInjector
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            if (delegatedFrom is Fragment) {
                val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(PhoneChangeViewModel::class.java) }
                viewModel = ViewModelProvider(delegatedFrom, factory).get(PhoneChangeViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    throw IllegalArgumentException(
                        "ViewModel can be obtained either from Fragment or FragmentActivity."
                    )
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(PhoneChangeViewModel::class.java) }
                viewModel = ViewModelProvider(delegatedFrom, factory).get(PhoneChangeViewModel::class.java)
            }
            injector.viewModel = viewModel
        }
        return viewModel as PhoneChangeViewModel
    }

    /**
     * A non-blank phone builds slots from the dial code and number joined by one space, e.g.
     * dialCode "+7" and phone "999" give createSlots("+7 999"); a blank or whitespace-only phone
     * falls back to a single slot.
     */
    fun applyPhoneMask(
        dialCode: String,
        phone: String
    ) {
        if (!phone.isBlank()) {
            phoneWatcher.setMask(
                MaskImpl.createNonTerminated(RegionFormatter().createSlots("$dialCode $phone"))
            )
        } else {
            phoneWatcher.setMask(MaskImpl.createNonTerminated(PredefinedSlots.SINGLE_SLOT))
        }
    }

    /**
     * Detaches the watcher from the old EditText before the view goes away; onViewCreated installs
     * it again on the new one.
     */
    override fun onDestroyView() {
        phoneWatcher.removeFromTextView()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the digits without mask characters; onViewCreated puts them back into the field.
        outState.putString("unformattedPhone", phoneWatcher.mask.toUnformattedString())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException if the binding cannot be obtained for this view.
        val binding = requireNotNull(this.binding)
        val authTextInput = binding.mcPhone
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))

        val input = authTextInput.getBinding().editText

        // An absent key restores an empty string; the text is set before the mask watcher is
        // attached.
        if (savedInstanceState != null) {
            input.setText(savedInstanceState.getString("unformattedPhone", ""))
        }

        phoneWatcher.installOn(input)
        // Runs once right before the field's next draw and then removes itself, so the keyboard
        // opens after the input is laid out.
        OneShotPreDrawListener.add(input, ShowKeyboardRunnable(input, input))
        authTextInput.getBinding().touchArea.setOnTouchListener(PhoneFieldTouchListener(this))
        phoneWatcher.setCallback(object : InputFormatListener {
            override fun onTextFormatted(watcher: MaskFormatWatcher, text: String) {
                // With no phone code yet the code is empty and the cursor is never corrected; e.g.
                // code "+7" and cursor 1 move the cursor to 2, but only if the field holds at
                // least 2 characters.
                val phoneCode = createDelegate().phoneCode.value ?: ""
                // Keeps the cursor from landing inside the phone code.
                if (watcher.cursorPosition < phoneCode.length) {
                    val editText = binding.mcPhone.getBinding().editText
                    if (phoneCode.length <= editText.length()) {
                        editText.setSelection(phoneCode.length)
                    }
                }
                val viewModel = createDelegate()
                val unformatted = watcher.mask.toUnformattedString()
                // The event is logged on every formatting pass, even when the number itself has
                // not changed.
                viewModel.analytics.logEvent(
                    "update_phone_profile",
                    mapOf("screen_name" to viewModel.screenName)
                )
                val unformattedPhone = viewModel.unformattedPhone
                // Both ViewModel fields are written only when the unformatted number differs, so
                // re-formatting the same digits does not re-notify unformattedPhone observers.
                if (unformattedPhone.value != unformatted) {
                    viewModel.formattedPhone = text
                    unformattedPhone.value = unformatted
                }
            }
        })
        binding.btNext.setOnClickListener(FragmentClickListener(this, 1))
        toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.text_primary))
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * afresh for each new view; every createDelegate call returns the same cached ViewModel.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val binding = requireNotNull(this.binding)
        createDelegate().state.observe(viewLifecycleOwner, Observer(BindingObserver(binding, 3)))
        createDelegate().phoneCode.observe(viewLifecycleOwner, Observer(FragmentObserver(this, 1)))
        createDelegate().errorMessage.observe(viewLifecycleOwner, Observer(FragmentStateObserver(this, 2)))
        createDelegate().unformattedPhone.observe(
            viewLifecycleOwner,
            Observer(FragmentBindingObserver(1, this, binding))
        )
        createDelegate().isLoading.observe(
            viewLifecycleOwner,
            Observer(ViewBindingObserver(2, this, binding))
        )
        createDelegate().region.observe(viewLifecycleOwner, Observer(BindingValueObserver(binding, 3)))
        createDelegate()
            .navigationEvent.observe(
                viewLifecycleOwner,
                EventObserver(FragmentEventHandler(this, 1))
            )
        createDelegate()
            .closeEvent.observe(
                viewLifecycleOwner,
                EventObserver(PhoneChangeEventHandler(this, 0))
            )
    }

    class ShowKeyboardRunnable(view: EditText, @JvmField val input: EditText) : Runnable {
        override fun run() {
            showKeyboard(input)
        }
    }

    /**
     * Binds the fragment layout by looking up each required child in turn, throwing
     * NullPointerException with the resource name of the first missing one. The root must be a
     * CoordinatorLayout, and the app bar and toolbar title are checked for presence but not kept.
     */
    class PhoneChangeBindingFactory :
        FunctionReferenceAdapter(
            1,
            FragmentPhoneChangeBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lru/ralnotra/android/feature/phonechange/databinding/FragmentPhoneChangeBinding;",
            0
        ),
        (View) -> FragmentPhoneChangeBinding {
        override fun invoke(view: View): FragmentPhoneChangeBinding {
            // id always names the view currently being looked up, so the error reports the first
            // absent one.
            var id = R.id.appbar
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) != null) {
                id = R.id.btNext
                val appButton = ViewBindings.findChildViewById<ProgressButton>(view, R.id.btNext)
                if (appButton != null) {
                    val root = view as CoordinatorLayout
                    id = R.id.content
                    val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content)
                    if (constraintLayout != null) {
                        id = R.id.mcPhone
                        val authTextInput = ViewBindings.findChildViewById<McTextInputLayout>(view, R.id.mcPhone)
                        if (authTextInput != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                id = R.id.toolbar_title
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.toolbar_title) != null) {
                                    id = R.id.tvConfirmed
                                    val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tvConfirmed)
                                    if (textView != null) {
                                        return FragmentPhoneChangeBinding(
                                            root,
                                            appButton,
                                            constraintLayout,
                                            authTextInput,
                                            toolbar,
                                            textView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        companion object {
            /**
             * Single shared binder passed to the viewBinding delegate.
             */
            @JvmField
            val BINDER: PhoneChangeBindingFactory = PhoneChangeBindingFactory()
        }
    }
}
