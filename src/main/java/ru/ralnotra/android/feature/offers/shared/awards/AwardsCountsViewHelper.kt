/*
 * Drives an awards panel from model data: it shows the panel with a transition when the total
 * count is positive and hides it otherwise. While the panel is shown, another view's bottom
 * padding matches the panel's height so content is not covered. Panel clicks go to the model, and
 * the model's navigation events go to the navigator. onViewCreated must run first, because it
 * stores the views and registers the helper as a lifecycle observer, whose onCreate then starts
 * observing. onDestroy drops the stored views and unregisters the helper.
 */
package ru.ralnotra.android.feature.offers.shared.awards

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersLayoutAwardsBinding

class AwardsCountsViewHelper(private val model: AwardsCountsModel,
                             private val navigator: AwardsCountsNavigator
) : DefaultLifecycleObserver {

    /**
     * Set only between onViewCreated and onDestroy and null outside that window, so the observers
     * reach views through safe calls.
     */
    private var binding: FeatureOffersLayoutAwardsBinding? = null
    private var sceneRootView: ViewGroup? = null
    private var updatePaddingView: ViewGroup? = null


    fun onViewCreated(viewLifecycleOwner: LifecycleOwner, binding: FeatureOffersLayoutAwardsBinding,
                      sceneRootView: ViewGroup?, updatePaddingView: ViewGroup?
    ) {
        this.binding = binding
        this.sceneRootView = sceneRootView
        this.updatePaddingView = updatePaddingView

        binding.layoutAwardsClickable.setOnClickListener {
            model.onAwardsClick()
        }

        // Reserve bottom space for the awards panel once its height is known
        updatePaddingView?.let { OneShotPreDrawListener.add(it) {
            // Only a panel that is visible at first draw gets padding here; a hidden panel leaves
            // the padding alone until the count observer shows it.
            binding.root.apply {
                if (visibility == View.VISIBLE) {
                   updatePaddingView.setPadding(
                        updatePaddingView.paddingLeft,
                        updatePaddingView.paddingTop,
                        updatePaddingView.paddingRight,
                        height
                    )}
            }
        } }

        // If the owner is already created, adding the observer delivers onCreate at once, which
        // starts the observers below.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        model.awardsCounts.observe(owner) {
            binding?.apply {
                // A zero or negative total hides the panel; any positive total shows it, whatever
                // the per-type counts are.
                if (it.totalCount > 0) {
                    // The transition and padding change run only when a hidden panel becomes
                    // visible, so repeated updates just refresh the texts.
                    if (root.visibility != View.VISIBLE) {
                        sceneRootView?.let { TransitionManager.beginDelayedTransition(it) }

                        try {
                            ivAwardsImageTwo.setImageResource(R.drawable.feature_offers_awards)
                        } catch (e: Exception) {
                        }

                        root.visibility = View.VISIBLE

                        updatePaddingView?.apply {
                            setPadding(paddingLeft, paddingTop, paddingRight, root.height)
                        }
                    }

                    when {
                        it.expiringChannelTypeCount > 0 -> {
                            tvAwardsTitle.setText( R.string.feature_offers_awards_expiring_title)
                            tvAwardsCount.text = it.expiringChannelTypeCount.toString()
                            tvAwardsCount.visibility = View.VISIBLE
                            tvAwardsLabel.visibility = View.VISIBLE
                        }
                        it.channelTypeCount > 0 -> {
                            tvAwardsTitle.setText(R.string.feature_offers_awards_title)
                            tvAwardsCount.text = it.channelTypeCount.toString()
                            tvAwardsCount.visibility = View.VISIBLE
                            tvAwardsLabel.visibility = View.GONE
                        }
                        else -> {
                            tvAwardsTitle.setText(R.string.feature_offers_awards_title)
                            tvAwardsCount.visibility = View.GONE
                            tvAwardsLabel.visibility = View.GONE
                        }
                    }

                } else {
                    if (root.visibility == View.VISIBLE) {
                        sceneRootView?.let { TransitionManager.beginDelayedTransition(it)}
                        // INVISIBLE keeps the panel laid out, so root.height still holds its size
                        // when the panel is shown again and the padding is restored.
                        root.visibility = View.INVISIBLE

                        updatePaddingView?.apply {  setPadding(paddingLeft, paddingTop, paddingRight, 0) }
                    }
                }
            }
        }

        model.awardsNavigationEvent.observe(owner, EventObserver {
            navigator.goToAwards(false)
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)

        binding = null
        sceneRootView = null
        updatePaddingView = null
    }
}
