/*
 * A non-cancelable dialog that asks the user to confirm spending loyalty bonuses on an award. The
 * view model is resolved once through viewModelInjector and cached there; onCreate seeds it with
 * the award argument. onViewCreated finds the six views, attaches the click listeners and stores
 * the binding. onViewStateRestored, which needs that binding, subscribes callbacks to the view
 * model's award, loading, state, navigation and error streams. bindAward and
 * updateButtonVisibility write into the binding and do nothing once onDestroyView has cleared it.
 */
package unnamed
import androidx.viewbinding.ViewBindings

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class SpendConfirmFragment: ThemedDialogFragment() {

    /**
     * The first read resolves the view model and stores it in the injector; later reads return the
     * cached one. delegatedFrom is reset to this on every read.
     */
    val viewModel: LoyaltySpendConfirmViewModel?
        get() {
            val injector = viewModelInjector
            injector.delegatedFrom = this
            var model = injector.viewModel
            if (model == null) {
                val delegatedFrom = injector.delegatedFrom
                if (delegatedFrom is Fragment) {
                    // The application must implement ViewModelFactoryProvider, or this cast throws
                    // ClassCastException.
                    val provider = FragmentApplications.applicationOf(delegatedFrom) as ViewModelFactoryProvider
                    val factory = LazyValue(ProviderFactoryFunction(provider))
                    // Scoped to this owner, so the provider returns the same instance for the
                    // owner's store.
                    model = ViewModelProvider(
                        delegatedFrom,
                        ViewModelInjector.`_access$getValue$lambda_0`(factory)
                    ).get(LoyaltySpendConfirmViewModel::class.java)
                } else {
                    // Only a Fragment or a FragmentActivity can host the view model; anything else
                    // fails and yields null.
                    if (delegatedFrom !is FragmentActivity) {
                        CoroutineErrors.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                        return null
                    }
                    val application = delegatedFrom.application
                    val provider = application as ViewModelFactoryProvider
                    val factory = LazyValue(ApplicationFactoryFunction(provider))
                    model = ViewModelProvider(
                        delegatedFrom,
                        ViewModelInjector.`_access$getValue$lambda_1`(factory)
                    ).get(LoyaltySpendConfirmViewModel::class.java)
                }
                injector.viewModel = model
            }
            if (model != null) {
                return model as LoyaltySpendConfirmViewModel
            }
            // Reached only when resolution produced no model.
            NullChecks.fail("null cannot be cast to non-null type ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmViewModel")
            return null
        }

    /**
     * Read from the fragment arguments; it may be null, and bindAward handles that case.
     */
    private var award: LoyaltyAward? by FragmentArguments.argument()
    private var textColorChanged: Boolean by FragmentFlags.flagArgument()
    /**
     * Holds the cached view model; it is created with the fragment, before onCreate first reads
     * viewModel.
     */
    val viewModelInjector = ViewModelInjector()

    /**
     * Non-null only from the end of a successful onViewCreated until onDestroyView.
     */
    var binding: SpendConfirmBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog; one of the buttons must close
        // it.
        isCancelable = false
        // Runs on every creation, including recreation, so the view model always gets the award
        // from the arguments.
        viewModel!!.selectedAward.value = award
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        NotificationDialog(requireContext(), R.style.NotificationDialogTheme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.feature_loyalty_fragment_spend_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracks the view being looked up so a missing one can be reported.
        var id = R.id.btCancel
        // The lookups are nested, so the first missing view ends the chain with id still naming
        // it; if btOk is missing, the message names btOk.
        val buttonCancel = ViewBindings.findChildViewById<View>(view, R.id.btCancel) as Button?
        if (buttonCancel != null) {
            id = R.id.btOk
            val buttonOk = ViewBindings.findChildViewById<View>(view, R.id.btOk) as Button?
            if (buttonOk != null) {
                id = R.id.btRetry
                val buttonRetry = ViewBindings.findChildViewById<View>(view, R.id.btRetry) as Button?
                if (buttonRetry != null) {
                    // The layout root must be a FrameLayout, or this cast throws.
                    val rootView = view as FrameLayout
                    id = R.id.progressBar
                    val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
                    if (progressBar != null) {
                        id = R.id.tvMessage
                        val messageView = ViewBindings.findChildViewById<View>(view, R.id.tvMessage) as TextView?
                        if (messageView != null) {
                            id = R.id.tvTitle
                            val titleView = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?
                            if (titleView != null) {
                                val binding = SpendConfirmBinding(
                                    rootView = rootView,
                                    buttonCancel = buttonCancel,
                                    buttonConfirm = buttonOk,
                                    buttonRetry = buttonRetry,
                                    progressBar = progressBar,
                                    messageView = messageView,
                                    titleView = titleView
                                )

                                buttonCancel.setOnClickListener(CancelClickListener(this))
                                buttonOk.setOnClickListener(OkClickListener(this))
                                buttonRetry.setOnClickListener(FragmentClickListener(this, 2))
                                // The textColorChanged argument turns the confirm button text
                                // white.
                                if (textColorChanged) {
                                    buttonOk.setTextColor(requireContext().getColor(R.color.white))
                                }

                                // The binding is published only after every view is found and
                                // every listener is attached.
                                this.binding = binding
                                return
                            }
                        }
                    }
                }
            }
        }
        NullChecks.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = this.binding
        // The subscriptions write into the binding, so it must already be set here; a null binding
        // fails.
        if (binding != null) {
            // All observers use viewLifecycleOwner, so they are removed with the view and
            // registered again for each new view.
            viewModel!!.award.observe(viewLifecycleOwner, ObserverAdapter(FragmentValueCallback(this, 2)))
            viewModel!!.loading.observe(viewLifecycleOwner, ObserverAdapter(BindingValueCallback(1, this, binding)))
            viewModel!!.state.observe(viewLifecycleOwner, ObserverAdapter(BindingStateCallback(1, binding, this)))
            viewModel!!.navigation.observe(viewLifecycleOwner, EventObserver(FragmentEventCallback(this, 1)))
            viewModel!!.errorMessage.observe(viewLifecycleOwner, EventObserver(FragmentEventHandler(this, 3)))
            return
        }
        CoroutineErrors.fail("Required value was null.")
    }

    override fun onResume() {
        super.onResume()
        // The view model's clear is called on every resume, not only the first.
        viewModel!!.clear()
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so later calls to bindAward or
        // updateButtonVisibility return early.
        binding = null
        super.onDestroyView()
    }

    fun bindAward(award: LoyaltyAward?) {
        with(binding ?: return) {
            if (award != null) {
                val bonusCount = award.bonusCount
                // Bonuses left after spending; for example, myBonusCount 500 and bonusCount 200
                // leave 300, which picks the plural form.
                val remaining = award.myBonusCount - bonusCount
                val confirmText = getString(R.string.feature_loyalty_spend_confirm)
                val bonusesText = resources.getQuantityString(R.plurals.feature_loyalty_bonuses, remaining, remaining)
                titleView.text = resources.getQuantityString(
                    R.plurals.feature_loyalty_bonus_spend_confirm,
                    bonusCount,
                    bonusCount
                )
                // The confirm text and the remaining-bonus text are joined through the
                // common_ui_x_y format.
                messageView.text = getString(R.string.common_ui_x_y, confirmText, bonusesText)
            } else {
                // With no award, the title and message are hidden instead of showing empty text.
                titleView.visibility = View.GONE
                messageView.visibility = View.GONE
            }
        }
    }

    fun updateButtonVisibility(isLoading: Boolean, isError: Boolean) {
        with(binding?: return) {

            // While loading, all three buttons are hidden. On error without loading, only retry
            // shows. With neither, cancel and confirm show.
            buttonCancel.isVisible = !(isLoading || isError)
            buttonConfirm.isVisible = !(isLoading || isError)
            buttonRetry.isVisible =(!isLoading && isError)
        }
    }

    companion object

}
