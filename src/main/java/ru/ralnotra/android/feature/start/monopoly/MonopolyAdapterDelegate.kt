/*
 * Builds the list adapter delegate that draws a StartData.MonopolyStartData item with a
 * view-binding layout. Click listeners on the status view and the prize title are attached once,
 * when a holder is created, and each one only forwards to a callback passed in by the caller. On
 * each bind, the item's view status picks which of two child views is shown and sets a tag on the
 * root. The status view's saved state is then read from the shared scrollStates map, which the
 * delegate fills when a holder is recycled.
 */
package ru.ralnotra.android.feature.start.monopoly

import android.graphics.RectF
import android.os.Parcelable
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.start.R
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockMonopolyBinding

@Suppress("LongParameterList", "LongMethod")
fun monopolyStartAdapterDelegate(
    scrollStates: MutableMap<Any, Parcelable>,
    onMyPrizesClicked: () -> Unit,
    onQRClicked: () -> Unit,
    onOnboardingActionClicked: () -> Unit,
    onHowToUseClicked: () -> Unit,
    onBonusStickersInfoClicked: () -> Unit,
    onAvailablePrizesClicked: () -> Unit,
    onStickersClicked: () -> Unit,
    onExtraStickersClicked: () -> Unit,
    onProductsClicked: () -> Unit,
    onStickerOpened: (RectF) -> Unit
): AdapterDelegate<List<StartData>> =
    adapterDelegateViewBinding<StartData.MonopolyStartData, StartData, FeatureStartBlockMonopolyBinding>({ layoutInflater, parent ->
        FeatureStartBlockMonopolyBinding.inflate(layoutInflater, parent, false)
    }) {
        // Listeners are set here rather than in bind, so they stay fixed for the holder's whole
        // life and never depend on the bound item.
        binding.monopolyStatusView.onPrizesClickListener = View.OnClickListener {
            onMyPrizesClicked()
        }
        binding.monopolyStatusView.onQRClickListener = View.OnClickListener {
            onQRClicked()
        }
        binding.monopolyStatusView.onOnboardingActionClickListener = View.OnClickListener {
            onOnboardingActionClicked()
        }
        binding.monopolyStatusView.onHowToUseClickListener = View.OnClickListener {
            onHowToUseClicked()
        }
        binding.monopolyStatusView.onBonusStickersProgressListener = View.OnClickListener {
            onBonusStickersInfoClicked()
        }
        // One listener object routes the status view's four action clicks to four separate
        // callbacks.
        binding.monopolyStatusView.onActionsClickListener = object : MonopolyStatusView.OnActionsClickListener {
            override fun onPrizesClick() {
                onAvailablePrizesClicked()
            }

            override fun onStickersClick() {
                onStickersClicked()
            }

            override fun onExtraStickersClick() {
                onExtraStickersClicked()
            }

            override fun onProductsClick() {
                onProductsClicked()
            }
        }
        // The RectF from the status view is passed on unchanged.
        binding.monopolyStatusView.onOpenSticker = {
            onStickerOpened(it)
        }
        // Both this title and the status view's prizes click lead to onMyPrizesClicked.
        binding.tvMyPrizeTitle.setOnClickListener {
            onMyPrizesClicked()
        }
        bind {
            when (val monopolyStatus: StartData.MonopolyStartData.MonopolyViewStatus = item.monopolyViewStatus) {
                is StartData.MonopolyStartData.MonopolyViewStatus.Normal -> {
                    // Holders are reused, so each branch both sets the tag and switches both
                    // views. Normal clears to null the tag that WithBigfest sets to Unit, and it
                    // hides the Bigfest view that a previous item may have shown.
                    binding.root.setTag(R.id.no_top_offset_mark, null)
                    binding.monopolyWithBigfest.isGone = true
                    binding.monopolyStatusView.isVisible = true
                    binding.monopolyStatusView.status = monopolyStatus.status
                    binding.monopolyStatusView.vibratorEnabled = monopolyStatus.isVibratorEnabled
                    binding.monopolyStatusView.soundEnabled = monopolyStatus.isSoundEnabled
                }
                StartData.MonopolyStartData.MonopolyViewStatus.WithBigfest -> {
                    binding.root.setTag(R.id.no_top_offset_mark, Unit)
                    binding.monopolyStatusView.isGone = true
                    binding.monopolyWithBigfest.isVisible = true
                }
            }
            // This runs after the branch above. The entry is removed once it is used, so a state
            // saved at recycle is applied to only one bind. The key is the status view's id, so
            // holders that share that id share one entry.
            scrollStates[binding.monopolyStatusView.id]?.let {
                binding.monopolyStatusView.onRestoreInstanceState(it)
                scrollStates.remove(binding.monopolyStatusView.id)
            }
        }
        onViewRecycled {
            // This overwrites any earlier entry for the same id, so only the most recently
            // recycled holder's state is kept.
            scrollStates[binding.monopolyStatusView.id] = binding.monopolyStatusView.onSaveInstanceState()
        }
    }
