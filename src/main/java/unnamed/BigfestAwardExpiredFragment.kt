/*
 * Shows the expired-award screen for one BigfestAction. onCreate passes the action to a cached
 * BigfestAwardExpiredViewModel, and onViewCreated binds the layout by action type and subscribes
 * to the view model's link events. provideViewModel builds the view model once through the
 * application's ViewModelFactoryProvider and keeps it in viewModelInjector, so later calls return
 * the same instance. Link events go to a LinkCallback navigator that is looked up on the first
 * event and then cached in navigatorInjector. The screen reports itself as full-screen and not top
 * level, with no navigation or retry, and with back enabled.
 */
package unnamed

import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredViewModel

import androidx.core.content.ContextCompat

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestAwardExpiredBinding

class BigfestAwardExpiredFragment
    : BaseLayoutFragment(R.layout.feature_bigfest_award_expired), PartnerCardView {

    // Caches the view model and the owner it was requested from; provideViewModel reads and fills
    // it.
    private val viewModelInjector = ViewModelInjector()

    // Holds the LinkCallback navigator once the first link event finds it, so later events skip
    // the lookup.
    private val navigatorInjector = NavigatorInjector()

    override val isTopLevelScreen: Boolean
        get() = false

    // The action this screen shows, supplied through the property delegate; onCreate and
    // onViewCreated both read it.
    val action: BigfestAction.Defined by property()

    override fun obtainViewModel(): AnalyticsScreen {
        return provideViewModel()
    }

    override fun clearState() = Unit

    // Returns the cached view model or builds one. ViewModelProvider scopes it to the owner, so a
    // re-created fragment instance, whose injector starts empty, still gets the retained instance.
    fun provideViewModel(): BigfestAwardExpiredViewModel {
        val injector = viewModelInjector
        // This is set on every call before the cache check, so the owner used below is this
        // fragment.
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            viewModel = if (delegatedFrom is Fragment) {
                // Requires the Application to implement ViewModelFactoryProvider; otherwise this
                // cast throws ClassCastException.
                val provider = FragmentApps.requireApplication(delegatedFrom) as ViewModelFactoryProvider
                // lazy uses the factory object as its initializer, and reading value invokes it
                // once to obtain the ViewModelProvider.Factory.
                val factory = lazy(AwardExpiredViewModelFactory(provider))
                ViewModelProvider(delegatedFrom, factory.value)
                    .get(BigfestAwardExpiredViewModel::class.java)
            } else {
                // Any owner that is neither a Fragment nor a FragmentActivity is passed to
                // InjectionErrors.fail.
                if (delegatedFrom !is FragmentActivity) {
                    InjectionErrors.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory = lazy(AppViewModelFactory(provider))
                ViewModelProvider(delegatedFrom, factory.value)
                    .get(BigfestAwardExpiredViewModel::class.java)
            }
            // Storing the instance lets later calls return it without going through
            // ViewModelProvider.
            injector.viewModel = viewModel
        }
        return viewModel as BigfestAwardExpiredViewModel
    }

    override fun hasNavigation(): Boolean {
        return false
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun isRetryEnabled(): Boolean {
        return false
    }

    override fun onRetryClick() = Unit

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including after configuration changes, so a retained view
        // model gets the action again before the view is bound.
        provideViewModel().action = action
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FeatureBigfestAwardExpiredBinding.bind(view)
        val context = requireContext()
        with(binding) {
            // Each action type picks the header, vertical title, tint and footer. Every branch
            // sets tvAlfa visibility explicitly, so none relies on the layout default.
            when (action.type) {
                BigfestActionType.DAILY -> {
                    tvHeader.setText(R.string.feature_bigfest_offer_header)
                    tvTitleVertical.setText(R.string.feature_bigfest_offer_of_day_ml)
                    for (view in listOf(tvTitleVertical, vStickerCornerIconBack)) {
                        view.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.text_tertiary
                            )
                        )
                    }
                    // Only DAILY formats its footer through AlfaLinkHelper and shows tvAlfa.
                    AlfaLinkHelper.setAlfaLinkText(tvFooterDisclamer, R.string.feature_bigfest_offer_expired_footer)
                    tvAlfa.isVisible = true
                }
                BigfestActionType.MORNING -> {
                    tvHeader.setText(R.string.feature_bigfest_offer_header)
                    tvTitleVertical.setText(R.string.feature_bigfest_offer_of_morning_ml)
                    for (view in listOf(tvTitleVertical, vStickerCornerIconBack)) {
                        view.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.text_tertiary
                            )
                        )
                    }
                    tvFooterDisclamer.setText(R.string.feature_bigfest_morning_offer_expired_footer)
                    tvAlfa.isVisible = false
                }
                // SURPRISE and BONUSES share the header, title and feature_bigfest_secondary tint;
                // they differ only in the footer string.
                BigfestActionType.SURPRISE -> {
                    tvHeader.setText(R.string.feature_bigfest_secret_header)
                    tvTitleVertical.setText(R.string.feature_bigfest_surprise_of_day_ml)
                    for (view in listOf(tvTitleVertical, vStickerCornerIconBack)) {
                        view.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.feature_bigfest_secondary
                            )
                        )
                    }
                    tvFooterDisclamer.setText(R.string.feature_bigfest_secret_expired_footer)
                    tvAlfa.isVisible = false
                }
                BigfestActionType.BONUSES -> {
                    tvHeader.setText(R.string.feature_bigfest_secret_header)
                    tvTitleVertical.setText(R.string.feature_bigfest_surprise_of_day_ml)
                    for (view in listOf(tvTitleVertical, vStickerCornerIconBack)) {
                        view.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.feature_bigfest_secondary
                            )
                        )
                    }
                    tvFooterDisclamer.setText(R.string.feature_bigfest_secret_bonuses_expired_footer)
                    tvAlfa.isVisible = false
                }
            }
            with(productImage) {
                // Glide is bound to this fragment, so image loads follow its lifecycle.
                requestManager = Glide.with(this@BigfestAwardExpiredFragment)
                setImage(action.image)
            }
            tvProductTitle.text = action.titlePublic
            tvRules.setOnClickListener(ShowEventClickListener(this@BigfestAwardExpiredFragment))
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a re-created view does not add a second one.
            provideViewModel().linkEvents.observe(viewLifecycleOwner, EventObserver<Link> { link ->
                val navigator = navigatorInjector.navigator
                // A cached navigator is used as it is; only the first event reaches the lookup
                // below.
                val linkCallback = if (navigator != null) {
                    navigator as LinkCallback
                } else {
                    // Look the navigator up on the parent fragment first, then on the activity
                    val provider = parentFragment as? NavigatorProvider
                        ?: activity as? NavigatorProvider
                        ?: ProviderLookupErrors.fail(this@BigfestAwardExpiredFragment, "Could not find NavigatorProvider for ")
                    val found = provider.getNavigator(LinkCallback::class.java)
                    // A non-null navigator that is not a LinkCallback is passed to
                    // TypeMismatchErrors.fail together with both class names.
                    if (found !is LinkCallback && found != null) {
                        TypeMismatchErrors.fail(
                            "${found.javaClass.canonicalName} does not implement ${LinkCallback::class.java.canonicalName}"
                        )
                    }
                    // Caching here means the branch above handles every later event.
                    navigatorInjector.navigator = found
                    found as LinkCallback
                }
                linkCallback.onLinkSelected(link)
            })
        }
    }

    companion object
}
