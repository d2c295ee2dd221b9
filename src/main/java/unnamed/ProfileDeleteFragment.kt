/*
 * Screen for deleting a profile. When the view is created, it wires click, scroll and layout
 * listeners onto the binding. Once view state is restored, it subscribes renderers and event
 * handlers to the view model's LiveData. The view model and navigator are resolved on first access
 * and cached in their injectors, so later reads return the same instances. A committed text event
 * with one specific tag starts deletion and posts a navigation event. Reason radio choices are
 * passed to the view model as an id and a label.
 */
package unnamed
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteViewModel

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class ProfileDeleteFragment : ScreenFragment(R.layout.fragment_profile_delete), TextEventListener {

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    /**
     * The binding is built by BindingFactory, which throws if any required child view is absent.
     */
    private val binding by viewBinding(BindingFactory)

    /**
     * Returning true marks the back press as consumed, leaving the view model to decide what
     * follows.
     */
    private val backPressInterceptor = object : BackPressInterceptor {
        override fun onBackPress(): Boolean {
            viewModel.onBackPressed()
            return true
        }
    }

    override fun getBaseViewModel(): ScreenModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
        // checkNotNull throws IllegalStateException if the binding is null.
        val value = checkNotNull(binding)
        val toolbar = value.toolbar
        val scrollView = value.scrollView
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        value.btPositive.setOnClickListener(PositiveClickListener(this))
        value.btNegative.setOnClickListener(NegativeClickListener(this))
        value.errorView.setOnRetryClickListener(RetryClickListener(this, 1))
        // Keep the scroll content clear of the bottom button panel.
        val buttonPanel = value.buttonPanel
        // If the panel already has a settled size, the margin is applied now; otherwise
        // BindingLayoutListener applies the same margin once, after the panel's next layout.
        if (buttonPanel.isLaidOut && !buttonPanel.isLayoutRequested) {
            val params = scrollView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = buttonPanel.height
            scrollView.layoutParams = params
        } else {
            buttonPanel.addOnLayoutChangeListener(BindingLayoutListener(value))
        }
        scrollView.addOnLayoutChangeListener(ScrollLayoutListener(value))
        scrollView.setOnScrollChangeListener(ScrollChangeListener(value))
        toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.text_primary))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val value = checkNotNull(binding)
        // Observers use viewLifecycleOwner, so each recreated view gets its own subscriptions
        // bound to that view's lifetime.
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionDelegateObserver(LoadingRenderer(value, 4)))
        viewModel.error.observe(viewLifecycleOwner, FunctionDelegateObserver(ErrorRenderer(value, 1)))
        viewModel.isDeleting.observe(viewLifecycleOwner, FunctionDelegateObserver(DeletingRenderer(value, 1)))
        viewModel.isDeleteEnabled.observe(viewLifecycleOwner, FunctionDelegateObserver(DeleteEnabledRenderer(value, 5)))
        viewModel.reasons.observe(viewLifecycleOwner, FunctionDelegateObserver(ReasonsRenderer(value, this)))
        viewModel.bonuses.observe(viewLifecycleOwner, FunctionDelegateObserver(BonusesRenderer(value, this)))
        viewModel.awards.observe(viewLifecycleOwner, FunctionDelegateObserver(AwardsRenderer(value, this)))
        viewModel.message.observe(viewLifecycleOwner, FunctionDelegateObserver(MessageRenderer(value, 4)))
        // One-shot events go through EventObserver rather than FunctionDelegateObserver.
        viewModel.showDialogEvents.observe(viewLifecycleOwner, EventObserver(DialogEventHandler(this, 2)))
        viewModel.closeEvents.observe(viewLifecycleOwner, EventObserver(CloseEventHandler(this, 2)))
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver(ErrorEventHandler(this, 2)))
    }

    override fun onTextChanged(tag: String) {

    }

    override fun onTextCleared(tag: String) {
        viewModel
    }

    override fun onTextCommitted(tag: String) {
        val model = viewModel
        // Any other tag is ignored, so only this tag triggers deletion and navigation.
        if (tag == "notification_block_message") {
            model.apply {
                onDeleteClicked()
                navigationEvents.postValue(Event(Unit))
            }
        }
    }

    // Resolves the navigator from the parent fragment or the activity once and caches it.
    val navigator: PhoneVerificationNavigator
        get() {
            // A cached navigator returns at once, skipping the provider lookup.
            val navigator = navigatorInjector.navigator
            if (navigator != null) {
                return navigator as PhoneVerificationNavigator
            }
            // The parent fragment is tried before the activity; if neither is a NavigatorProvider,
            // raiseLookupError is reached.
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: raiseLookupError(this, "Could not find NavigatorProvider for ")
            val found = provider.getNavigator(PhoneVerificationNavigator::class.java)
            // A non-null result of the wrong type goes to raiseTypeError before anything is
            // cached.
            if (found !is PhoneVerificationNavigator && found != null) {
                raiseTypeError(
                    "${found.javaClass.canonicalName} does not implement ${PhoneVerificationNavigator::class.java.canonicalName}"
                )
            }
            navigatorInjector.navigator = found
            return found as PhoneVerificationNavigator
        }

    // Creates the view model once through the factory provider of the hosting fragment or activity.
    val viewModel: ProfileDeleteViewModel
        get() {
            // delegatedFrom is this fragment on every call, so the Fragment branch below is the
            // one taken.
            viewModelInjector.delegatedFrom = this
            var viewModel = viewModelInjector.viewModel
            if (viewModel == null) {
                val delegatedFrom = viewModelInjector.delegatedFrom
                if (delegatedFrom is Fragment) {
                    val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
                    val factory = lazy(ViewModelFactoryFromFragment(provider))
                    // ViewModelProvider is scoped to the fragment, and the result is stored in the
                    // injector, so the factory is consulted only on the first read.
                    viewModel = ViewModelProvider(delegatedFrom, factory.value).get(ProfileDeleteViewModel::class.java)
                } else {
                    if (delegatedFrom !is FragmentActivity) {
                        throw IllegalStateException("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = lazy(ViewModelFactoryFromActivity(provider))
                    viewModel = ViewModelProvider(delegatedFrom, factory.value).get(ProfileDeleteViewModel::class.java)
                }
                viewModelInjector.viewModel = viewModel
            }
            return viewModel as ProfileDeleteViewModel
        }

    fun onReasonSelected(rgReason: RadioGroup, checkedId: Int) {
        // A checkedId of -1 means no button is checked, so the view model receives null for both
        // the id and the text.
        val clickedRadio = if (checkedId != -1) {
            rgReason.children.firstOrNull { it.id == checkedId } as? RadioButton
        } else {
            viewModel.selectReason(selectedReasonId = null, selectedReasonText = null)
            return
        }
        // If no child has the checked id, or the match is not a RadioButton, nothing is reported.
        if (clickedRadio != null) {
            viewModel.selectReason(
                selectedReasonId = clickedRadio.getTag(
                    R.id.item_id
                ) as? Int,
                selectedReasonText = clickedRadio.text.toString()
            )
        }
    }
}
