/*
 * Shows an in-app notification as a dialog. onCreate hands the notification argument to a view
 * model, and onViewStateRestored renders whatever the view model's notifications stream emits as a
 * title, a message and a column of buttons. Button clicks go back to the view model through
 * handleAction. The view model's many one-shot event streams are turned into calls on a navigator,
 * which comes from the parent fragment or the hosting activity. The view model and navigator are
 * resolved on first use and cached in their injectors, and the binding exists only between
 * onViewCreated and onDestroyView.
 */
package unnamed

import ru.ralnotra.android.common.model.openLink

import ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationNavigator

import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.InAppNotification
import com.apegroup.mcdonaldsrussia.R

class InAppNotificationDialog : ThemedDialogFragment() {
    private val navigatorInjector = NavigatorInjector<InAppNotificationNavigator, InAppNotificationDialog>()

    private val viewModelInjector = ViewModelInjector<NotificationViewModel, InAppNotificationDialog>()
    private val notification: InAppNotification by notificationArg()
    /**
     * Non-null only while the view exists, so the dialog does not keep a destroyed view hierarchy
     * alive.
     */
    private var binding: NotificationDialogBinding? = null

    // Cached navigator, otherwise looked up from the parent fragment or the hosting activity.
    private val navigator: InAppNotificationNavigator
        get() {
            // Once a navigator has been stored, later reads skip the provider lookup.
            navigatorInjector.navigator?.let { return it }
            // A parent fragment acting as provider takes precedence over the activity; if neither
            // implements NavigatorProvider, reading the property throws.
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: throw IllegalStateException("Could not find NavigatorProvider for $this")
            val found: Any? = provider.getNavigator(InAppNotificationNavigator::class.java)
            // A non-null result of the wrong type fails here with its class name; a null result
            // passes this check but reaches the non-null cast below.
            if (found !is InAppNotificationNavigator && found != null) {
                throw IllegalStateException(
                    "${found.javaClass.canonicalName} does not implement " +
                        InAppNotificationNavigator::class.java.canonicalName
                )
            }
            navigatorInjector.navigator = found as InAppNotificationNavigator?
            return found as InAppNotificationNavigator
        }

    fun getViewModel(): NotificationViewModel {
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        if (viewModel == null) {
            // Dispatches on the owner just stored: a Fragment gets its factory from
            // viewModelFactoryProviderOf, and a FragmentActivity uses its Application as the
            // provider.
            viewModel = when (val delegatedFrom: Any? = viewModelInjector.delegatedFrom) {
                is Fragment -> {
                    val provider = viewModelFactoryProviderOf(delegatedFrom) as ViewModelFactoryProvider
                    val factory by lazy { provider.getViewModelFactory(NotificationViewModel::class.java) }
                    // ViewModelProvider returns the instance already held by this owner's store
                    // when one exists, so repeated lookups share one view model.
                    ViewModelProvider(delegatedFrom, factory).get(NotificationViewModel::class.java)
                }
                is FragmentActivity -> {
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory by lazy { provider.getViewModelFactory(NotificationViewModel::class.java) }
                    ViewModelProvider(delegatedFrom, factory).get(NotificationViewModel::class.java)
                }
                else -> throw IllegalStateException(
                    "ViewModel can be obtained either from Fragment or FragmentActivity."
                )
            }
            viewModelInjector.viewModel = viewModel
        }
        return viewModel as NotificationViewModel
    }

    /**
     * Supplies a custom dialog with its own theme in place of the default Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        NotificationDialog(requireContext(), theme = R.style.NotificationDialogTheme)

    /**
     * The layout is not attached to the container here; the binding is created from the resulting
     * view in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_in_app_notification, container, false)


    override fun onDestroyView() {
        // Cleared before super so that the binding?.run in the observer skips rendering if it runs
        // without a view.
        binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation. It stores the argument as lastNotification
        // and posts it, and postValue sets the value asynchronously on the main thread.
        getViewModel().run {
            lastNotification = notification
            notificationEvents.postValue(Event(notification))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = NotificationDialogBinding.bind(view)
        // Tapping the outer dialog area dismisses the dialog.
        binding.dialog.setOnClickListener {
            dismiss()
        }
        binding.card.setOnClickListener {
            // Consumes clicks on the card so they don't reach the dismissing background.
        }
        this.binding = binding
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Registered after onViewCreated has stored the binding, so the first delivered
        // notification can be rendered.
        getViewModel().notifications.observe(viewLifecycleOwner, EventObserver { notification ->
            binding?.run {
                with(root) {
                    title.run {
                        // Only a null title hides the view; an empty string leaves it visible.
                        visibility = if (notification.title == null) View.GONE else View.VISIBLE
                        text = notification.title
                    }
                    message.run {
                        visibility = if (notification.message == null) View.GONE else View.VISIBLE
                        text = notification.message
                    }
                    buttons.run {
                        // Previously added buttons are removed first, so a repeated notification
                        // does not append duplicates.
                        removeAllViews()
                        // Drops null entries and entries whose text is null: for example, three
                        // entries with one null and one without text leave a single button.
                        val buttonData = notification.buttons
                            ?.filterNotNull()
                            ?.filter { it.text != null }
                        // Hidden when the list is null or nothing is left after filtering.
                        visibility = if (buttonData.isNullOrEmpty()) View.GONE else View.VISIBLE
                        val inflater = LayoutInflater.from(requireContext())
                        buttonData?.forEachIndexed { index, button ->
                            addView(
                                inflater.inflate(
                                    R.layout.fragment_in_app_notification_button,
                                    this,
                                    false
                                ).apply {
                                    val buttonView = this as AppCompatButton
                                    // Only buttons after the first get the offset_8 dimension as
                                    // their top margin. If the layout params are not
                                    // MarginLayoutParams, the receiver is null and no margin is
                                    // set.
                                    if (index > 0) {
                                        with(buttonView.layoutParams as? MarginLayoutParams) {
                                            this?.topMargin =
                                                this@InAppNotificationDialog.resources
                                                    .getDimensionPixelSize(R.dimen.offset_8)
                                        }
                                    }
                                    // Tints the inflated background only when a colour is given;
                                    // otherwise the layout's default stays.
                                    button.colorInt?.let { buttonView.background?.setTint(it) }
                                    buttonView.text = button.text
                                    buttonView.setOnClickListener {
                                        // Passes the dialog's own argument rather than the emitted
                                        // notification, together with this button's action flag.
                                        getViewModel().handleAction(
                                            this@InAppNotificationDialog.notification,
                                            button.actionFlagEnum
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
        })
        // Throttled navigation closes the dialog itself instead of calling the navigator.
        getViewModel().throttledNavigation.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
        // The remaining streams each map to one navigator call. Because the navigator is resolved
        // on first use, a missing provider only fails when one of these events arrives.
        getViewModel().link.observe(viewLifecycleOwner, EventObserver {
            navigator.openLink(it)
        })
        getViewModel().customScreen.observe(viewLifecycleOwner, EventObserver {
            navigator.openCustomScreen(it)
        })
        getViewModel().closeEvents.observe(viewLifecycleOwner, EventObserver {
            navigator.closeNotification()
        })
        getViewModel().shareText.observe(viewLifecycleOwner, EventObserver {
            navigator.share(it)
        })
        getViewModel().titleText.observe(viewLifecycleOwner, EventObserver {
            navigator.showTitle(it)
        })
        getViewModel().primaryText.observe(viewLifecycleOwner, EventObserver {
            navigator.showPrimaryText(it)
        })
        getViewModel().secondaryText.observe(viewLifecycleOwner, EventObserver {
            navigator.showSecondaryText(it)
        })
        getViewModel().subtitleText.observe(viewLifecycleOwner, EventObserver {
            navigator.showSubtitle(it)
        })
        getViewModel().footerText.observe(viewLifecycleOwner, EventObserver {
            navigator.showFooter(it)
        })
        getViewModel().bodyText.observe(viewLifecycleOwner, EventObserver {
            // showBody is always called with null as its second argument.
            navigator.showBody(it, null)
        })
        getViewModel().buttonText.observe(viewLifecycleOwner, EventObserver {
            navigator.showButtonText(it)
        })
        getViewModel().linkText.observe(viewLifecycleOwner, EventObserver {
            navigator.showLinkText(it)
        })
        getViewModel().hintText.observe(viewLifecycleOwner, EventObserver {
            navigator.showHint(it)
        })
        getViewModel().options.observe(viewLifecycleOwner, EventObserver {
            navigator.showOptions(it)
        })
        getViewModel().dismissEvents.observe(viewLifecycleOwner, EventObserver {
            navigator.dismissNotification()
        })
        getViewModel().errorText.observe(viewLifecycleOwner, EventObserver {
            navigator.showError(it)
        })
    }

    companion object
}
