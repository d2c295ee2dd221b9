/*
 * Handles a click on the sticker screen. When a sticker is loaded, it logs an "ok" click and then
 * either opens an accepted sticker or resets the step and shows the sticker again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import ru.ralnotra.android.common.model.monopoly.MonopolySticker;

public final class MonopolyStickerClickListener implements View.OnClickListener {
    public final MonopolyPrizeStickerStreetFragment viewModelOwner;

    public MonopolyStickerClickListener(MonopolyPrizeStickerStreetFragment fragment) {
        this.viewModelOwner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectionViewModel viewModel = this.viewModelOwner.getViewModel();
        MonopolySticker sticker = viewModel.sticker.getValue();
        // With no sticker loaded, the click does nothing at all, not even logging.
        if (sticker != null) {
            viewModel.logEventClick("ok");
            // Comparing against TRUE treats a null isAccepted the same as false, so an unknown
            // status takes the reset path.
            if (!Intrinsics.areEqual(sticker.isAccepted(), Boolean.TRUE)) {
                viewModel.currentStep = viewModel.initialStep;
                viewModel.showSticker(sticker, false);
                return;
            }
            viewModel.openSticker(sticker);
        }
    }
}
