/*
 * One click listener serves two screens, chosen by variant. Variant 0 logs a "later" action on a
 * sticker view model and reacts to the current sticker. Any other variant closes a web-view screen
 * through its navigator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;

public final class MonopolyClickRouter implements View.OnClickListener {
    public final int variant;
    public final Fragment fragment;

    public MonopolyClickRouter(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                MonopolyPrizeStickerNonFoodFragment monopolyPrizeStickerNonFoodFragment = (MonopolyPrizeStickerNonFoodFragment) fragment;
                MonopolyNonFoodStickerViewModel viewModel = monopolyPrizeStickerNonFoodFragment.getViewModel();
                MonopolySticker value = viewModel.sticker.getValue();
                // With no current sticker, the click does nothing beyond fetching the view model.
                if (value != null) {
                    viewModel.logAction("later");
                    // isReceived is compared with TRUE, so null counts as not received: the
                    // pending flag copies claimed and the sticker is shown again. Otherwise an
                    // Event wrapping Unit is posted.
                    if (!Intrinsics.areEqual(value.isReceived(), (Object) Boolean.TRUE)) {
                        viewModel.pendingFlag = viewModel.claimed;
                        viewModel.showSticker(value, false);
                        return;
                    }
                    viewModel.event.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            default:
                WebViewScreenFragment webViewScreenFragment = (WebViewScreenFragment) fragment;
                webViewScreenFragment.requireNavigator().closeScreen();
                return;
        }
    }
}
