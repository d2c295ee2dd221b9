/*
 * Switches one fragment container between the ordering catalog's menu, offers, loyalty and awards
 * screens, and caches one fragment per screen for reuse. Each show call checks what the container
 * holds, detaches that fragment rather than removing it, then attaches the cached target or places
 * it with replace, and commits at once. The last placed fragment is remembered so restoreTab can
 * refill an empty container and so payloads reach a screen already on display.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsFragment
import ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyFragment
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersFragment

class OrderingNavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {

    /**
     * Per-screen caches are filled on first show and kept for the navigator's lifetime, so a
     * detached fragment can be attached again with its state.
     */
    private var menuFragment: OrderingMenuFragment? = null
    private var offersFragment: OrderingOffersFragment? = null
    private var loyaltyFragment: OrderingLoyaltyFragment? = null
    private var awardsFragment: OrderingAwardsFragment? = null

    /**
     * Fragment most recently placed; null until the first switch commits.
     */
    private var lastFragment: Fragment? = null

    /**
     * Returns false only when nothing was shown yet, otherwise true; it touches the container only
     * when that container is empty.
     */
    internal fun restoreTab(): Boolean = lastFragment?.run {

        var restored = true

        val exists = this@OrderingNavigatorImpl.fragmentManager.findFragmentById(containerId)

        if (exists !is Fragment) {
            this@OrderingNavigatorImpl.fragmentManager.beginTransaction().apply {
                exists?.run(this::detach)
                // Here isDetached is the remembered fragment's flag, since the transaction has no
                // such member.
                if (isDetached) attach(this@run) else replace(
                    containerId,
                    this@run,
                    this@run.javaClass.canonicalName
                )
            }.commitNowAllowingStateLoss().also {
                lastFragment = this@run
            }
        }

        restored
    } ?: false

    internal fun showCatalog(query: String?) {

        // A menu already remembered as current gets the new query even though no transaction
        // follows.
        lastFragment?.run {
            if (this is OrderingMenuFragment) update(query)
        }

        val exists = fragmentManager.findFragmentById(containerId)
        if (exists !is OrderingMenuFragment) {
            fragmentManager.beginTransaction().apply {
                exists?.run(this::detach)
                // A cached menu is updated with the query before reuse; otherwise one is created
                // from the query and cached.
                val created = menuFragment?.apply {
                    update(query)
                } ?: OrderingMenuFragment.create(query).also { menuFragment = it }
                // Attach restores a fragment detached by an earlier switch; replace covers first
                // display, tagged with the class's canonical name.
                if (created.isDetached) attach(created) else replace(
                    containerId,
                    created,
                    created.javaClass.canonicalName
                )
            }.commitNowAllowingStateLoss().run {
                // The commit is synchronous, so the next findFragmentById already sees this
                // fragment; allowing state loss lets the switch run after the host has saved its
                // state.
                lastFragment = menuFragment
            }
        }

    }

    internal fun showOffers(data: BoundData<String>?, ids: OfferSelectionIds?) {

        // Captured before any transaction, while lastFragment still names the previous screen.
        val forwarded = lastFragment is OrderingOffersFragment && data != null
        lastFragment?.run {
            if (this is OrderingOffersFragment && data != null) showOffer(data, ids)
        }

        val exists = fragmentManager.findFragmentById(containerId)
        if (exists !is OrderingOffersFragment) {
            fragmentManager.beginTransaction().apply {
                exists?.run(this::detach)
                val created = offersFragment ?: OrderingOffersFragment().also {
                    offersFragment = it
                }
                if (created.isDetached) attach(created) else replace(
                    containerId,
                    created,
                    created.javaClass.canonicalName
                )
            }.commitNowAllowingStateLoss().run {
                lastFragment = offersFragment
            }
        }

        // This runs after the commit so that a newly attached fragment also receives the offer.
        // When the tab was already current, the offer was forwarded above and is skipped here.
        if (data != null && !forwarded) offersFragment?.showOffer(data, ids)

    }

    internal fun showLoyalty() = show { loyaltyFragment ?: OrderingLoyaltyFragment().also { loyaltyFragment = it } }

    internal fun showAwards(awardId: String? = null) {

        // A cached awards fragment gets the id directly; a new one receives it through create
        // instead.
        val fragment = awardsFragment?.apply { if (awardId != null) showAward(awardId) }

        val exists = fragmentManager.findFragmentById(containerId)
        if (exists !is OrderingAwardsFragment) {
            fragmentManager.beginTransaction().apply {
                exists?.run(this::detach)
                val created = fragment ?: OrderingAwardsFragment.create(awardId).also { awardsFragment = it }
                if (created.isDetached) attach(created) else replace(
                    containerId,
                    created,
                    created.javaClass.canonicalName
                )
            }.commitNowAllowingStateLoss().run {
                lastFragment = awardsFragment
            }
        }

    }

    /**
     * Reified F lets the container be checked against the screen type at runtime; the factory runs
     * only when a switch is needed.
     */
    private inline fun <reified F : Fragment> show(crossinline function: () -> F) {

        val exists = fragmentManager.findFragmentById(containerId)
        if (exists !is F) {
            val created: F
            fragmentManager.beginTransaction().apply {
                exists?.run(this::detach)
                created = function()
                if (created.isDetached) attach(created) else replace(
                    containerId,
                    created,
                    created.javaClass.canonicalName
                )
            }.commitNowAllowingStateLoss().run {
                lastFragment = created
            }
        }

    }

}
