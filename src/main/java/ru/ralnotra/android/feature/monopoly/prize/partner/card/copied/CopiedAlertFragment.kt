/*
 * Shows a short-lived alert over the screen and asks an AlertNavigator to close it 2000 ms after
 * the view is created. The navigator is looked up on first use from the parent fragment or the
 * activity as a NavigatorProvider, then cached in a NavigatorInjector. The close is posted on a
 * main-thread Handler and removed again in onDestroyView.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card.copied

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updatePadding

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.ui.getStatusBarHeight
import ru.ralnotra.android.common.ui.fragments.AlertFragment
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPartnerCopiedAlertBinding

/**
 * Алерт с уведомлением об успешном копировании
 */
class CopiedAlertFragment : AlertFragment() {

    private val navigatorInjector = NavigatorInjector()

    // Навигатор ищется у родительского фрагмента, затем у активити, и запоминается
    private val navigator: AlertNavigator
        get() {
            // Returns the cached navigator once one is stored, so the provider search runs only on
            // the first access.
            navigatorInjector.navigator?.let { return it as AlertNavigator }
            // The parent fragment is checked before the activity; if neither implements
            // NavigatorProvider, a RuntimeException is thrown.
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: throw RuntimeException("Could not find NavigatorProvider for $this.")
            val found = provider.getNavigator(AlertNavigator::class.java)
            if (found !is AlertNavigator && found != null) {
                throw RuntimeException(
                    "${found.javaClass.canonicalName} does not implement " +
                        AlertNavigator::class.java.canonicalName
                )
            }
            navigatorInjector.navigator = found
            return found as AlertNavigator
        }

    override var fadeBackground: Boolean = false

    override var offsetInsets: Boolean = false

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.feature_monopoly_partner_copied_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the inner view held by the base class rather than to the root view;
        // requireNotNull fails if that view is absent.
        val binding = FeatureMonopolyPartnerCopiedAlertBinding.bind(requireNotNull(childView))

        // Клики по любой части экрана мимо текста не требуются
        view.setOnClickListener(null)
        view.isClickable = false

        // The text's top padding becomes the root view's top padding plus the status bar height,
        // for example 0 + 24 px = 24 px, replacing the text's own top padding.
        binding.apply {
            // Внутренний отступ для текста увеличивается на высоту StatusBar
            tvMessage.updatePadding(top = view.paddingTop + requireActivity().getStatusBarHeight())
        }

        handler.postDelayed(closeRunnable, 2000)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(closeRunnable)
        super.onDestroyView()
    }

    private val handler = Handler(Looper.getMainLooper())

    private val closeRunnable = Runnable {
        // This is the navigator's first use, so a missing provider shows up here as a
        // RuntimeException when the timer fires.
        navigator.closeAlert()
    }
}
