/*
 * Shows a subscription block as a RecyclerView that switches, following displayMode, between an
 * adapter of the user's own subscriptions and an adapter of offered ones. Setting
 * subscriptionStatus hides the view when subscriptions are unavailable. Otherwise it loads both
 * lists and picks a mode from which lists have items. Rows render only after start, which installs
 * the listener, the row delegates built with the given Glide request manager, and visibility
 * tracking. The active adapter is dropped on window detach and restored on attach.
 */
package ru.ralnotra.android.feature.start.subscriptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.analytics.coupling.trackItemVisibility
import ru.ralnotra.android.common.model.subscription.SubscriptionCardInfo
import ru.ralnotra.android.common.model.subscription.SubscriptionStatus
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo
import ru.ralnotra.android.common.ui.widget.StartSnapOnScrollListener
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewSubscriptionBinding

class SubscriptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives user actions; the view holds it only after start, so taps before that are dropped.
     */
    interface Listener {
        fun onAboutClicked()

        fun onDisplayModeChanged(displayMode: DisplayMode)

        fun onMySubscriptionClicked(subscription: UserSubscriptionCardInfo)

        fun onPaymentClicked(subscription: UserSubscriptionCardInfo)

        fun onNewSubscriptionClicked(
            subscription: SubscriptionCardInfo,
            inputAllowed: Boolean
        )
    }

    enum class DisplayMode {
        MY_SUBSCRIPTIONS,
        NEW_SUBSCRIPTIONS
    }

    val binding =
        FeatureStartViewSubscriptionBinding.inflate(LayoutInflater.from(context), this)

    private val mySubsDelegateManager = AdapterDelegatesManager<List<UserSubscriptionCardInfo>>()
    private val mySubscriptionsAdapter =
        MySubscriptionsAdapter(mySubsDelegateManager)
    /**
     * The delegate now registered in this manager, kept so that start can remove it before adding
     * a new one and repeated calls never leave two.
     */
    private var mySubsDelegate:
            AdapterDelegate<List<UserSubscriptionCardInfo>>? =
        null

    private val newSubsDelegateManager = AdapterDelegatesManager<List<SubscriptionCardInfo>>()
    private val newSubscriptionsAdapter = NewSubscriptionsAdapter(newSubsDelegateManager)
    private var newSubsDelegate:
            AdapterDelegate<List<SubscriptionCardInfo>>? =
        null

    private var listener: Listener? = null

    /**
     * Stable callbacks handed to the delegates; they read listener at tap time, so a listener
     * replaced by a later start still gets the events.
     */
    private val mySubscriptionClickListener: (UserSubscriptionCardInfo) -> Unit = { subscription ->
        listener?.onMySubscriptionClicked(subscription)
    }

    private val paymentClickListener: (UserSubscriptionCardInfo) -> Unit = { subscription ->
        listener?.onPaymentClicked(subscription)
    }

    private val newSubscriptionClickListener: (SubscriptionCardInfo, Boolean) -> Unit =
        { subscription, inputAllowed ->
            listener?.onNewSubscriptionClicked(subscription, inputAllowed)
        }

    /**
     * Null values and repeats are ignored, so once set the mode never returns to null and the
     * listener hears only real changes, e.g. MY_SUBSCRIPTIONS to NEW_SUBSCRIPTIONS swaps the
     * adapter, then calls onDisplayModeChanged.
     */
    var displayMode: DisplayMode? = null
        set(value) {
            if (field == value || value == null) return
            field = value
            onDisplayModeChanged(value)
            listener?.onDisplayModeChanged(value)
        }

    /**
     * Every assignment rebinds, even with an equal value.
     */
    var subscriptionStatus: SubscriptionStatus? = null
        set(value) {
            field = value
            bindSubscriptionStatus(value)
        }

    init {
        binding.tvSubscriptionAbout.setOnClickListener { listener?.onAboutClicked() }
        binding.recyclerViewSubscriptions.addOnScrollListener(StartSnapOnScrollListener())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The adapter is cleared on detach, so reattaching restores it from the current mode; with
        // no mode yet the list stays without an adapter.
        if (binding.recyclerViewSubscriptions.adapter == null) {
            displayMode?.run(::onDisplayModeChanged)
        }
    }

    override fun onDetachedFromWindow() {
        binding.recyclerViewSubscriptions.adapter = null
        super.onDetachedFromWindow()
    }

    private fun onDisplayModeChanged(displayMode: DisplayMode) {
        when (displayMode) {
            DisplayMode.MY_SUBSCRIPTIONS -> {
                binding.recyclerViewSubscriptions.adapter = mySubscriptionsAdapter
            }
            else -> {
                binding.recyclerViewSubscriptions.adapter = newSubscriptionsAdapter
            }
        }
    }

    private fun bindSubscriptionStatus(status: SubscriptionStatus?) {
        // Unavailable hides the whole view; SubscriptionsData shows it and continues, with status
        // smart-cast below; null or any other status leaves the views and lists untouched.
        when (status) {
            is SubscriptionStatus.Unavailable -> {
                isVisible = false
                return
            }
            is SubscriptionStatus.SubscriptionsData -> {
                isVisible = true
            }
            else -> return
        }
        val mySubscriptions = status.mySubscriptions
        // Both adapters get their lists even when inactive, so a later mode switch shows current
        // data without another bind.
        mySubscriptionsAdapter.apply {
            setItems(mySubscriptions)
            notifyDataSetChanged()
        }

        val newSubscriptions = status.newSubscriptions
        newSubscriptionsAdapter.apply {
            setItems(newSubscriptions)
            notifyDataSetChanged()
        }

        // With both lists non-empty an existing mode is kept and only a missing one defaults to
        // mine; otherwise mine wins if non-empty, else offered, e.g. mine=[a], new=[] gives
        // MY_SUBSCRIPTIONS and both empty gives NEW_SUBSCRIPTIONS.
        if (!mySubscriptions.isNullOrEmpty() && !newSubscriptions.isNullOrEmpty()) {
            if (displayMode == null) {
                displayMode = DisplayMode.MY_SUBSCRIPTIONS
            }
        } else {
            displayMode = when {
                !mySubscriptions.isNullOrEmpty() -> DisplayMode.MY_SUBSCRIPTIONS
                else -> DisplayMode.NEW_SUBSCRIPTIONS
            }
        }
    }

    internal fun start(
        coroutineScope: CoroutineScope,
        requestManager: RequestManager,
        listener: Listener,
        onCompletelyVisibleElement: (block: StartViewModel.Block, elementId: String, type: String) -> Unit
    ) {
        this.listener = listener

        // Removing the previous delegate first keeps a single delegate per manager when start is
        // called again.
        mySubsDelegate?.run(mySubsDelegateManager::removeDelegate)
        val subscriptionsDelegate = getSubscriptionDelegate(
            mySubscriptionClickListener,
            paymentClickListener,
            requestManager
        )
        mySubsDelegateManager.addDelegate(subscriptionsDelegate)
        mySubsDelegate = subscriptionsDelegate

        newSubsDelegate?.run(newSubsDelegateManager::removeDelegate)
        val newSubscriptionsDelegate = getNewSubscriptionDelegate(
            newSubscriptionClickListener, requestManager
        )
        newSubsDelegateManager.addDelegate(newSubscriptionsDelegate)
        newSubsDelegate = newSubscriptionsDelegate

        // The visible element id arrives as it; the mode at callback time picks the type string,
        // and with no mode nothing is reported.
        binding.recyclerViewSubscriptions.trackItemVisibility(coroutineScope, {
            when (displayMode) {
                DisplayMode.MY_SUBSCRIPTIONS ->
                    onCompletelyVisibleElement.invoke(
                        StartViewModel.Block.SUBSCRIPTIONS,
                        it,
                        "subscriptions_purchased"
                    )
                DisplayMode.NEW_SUBSCRIPTIONS ->
                    onCompletelyVisibleElement.invoke(
                        StartViewModel.Block.SUBSCRIPTIONS,
                        it,
                        "subscriptions_available"
                    )
                else -> {}
            }
        })

        // Lets child views draw beyond this layout's bounds.
        clipChildren = false
    }
}
