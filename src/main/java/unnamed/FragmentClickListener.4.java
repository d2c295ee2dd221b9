/*
 * Handles clicks for two fragments, chosen by kind. Kind 0 forwards the settings text to the view
 * model's event channel, and any other kind acts on the currently selected sticker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;

public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;
    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                SubscriptionExtensionSettingsFragment fragment0 = (SubscriptionExtensionSettingsFragment) fragment;
                SubscriptionExtensionSettingsFragment.Companion companion = SubscriptionExtensionSettingsFragment.Companion;
                SettingsViewModel viewModel = fragment0.getViewModel();
                String text = (String) viewModel.textValue.getValue();
                // A text value that is not yet set is sent as an empty string, so the event never
                // carries null.
                EventKt.invoke(viewModel.textEvents, text == null ? "" : text);
                break;
            default:
                SelectionViewModel viewModel0 = ((MonopolyPrizeStickerStreetFragment) fragment).getViewModel();
                MonopolySticker value = viewModel0.selectedSticker.getValue();
                // With no sticker selected, the click does nothing.
                if (value == null) {
                    break;
                }
                Boolean available = value.j();
                // Null and false both count as unavailable: the active sticker is reset to the
                // fallback and updated with false instead of being toggled.
                if (!Intrinsics.areEqual(available, Boolean.TRUE)) {
                    viewModel0.activeSticker = viewModel0.stickerFallback;
                    viewModel0.updateSticker(value, false);
                    break;
                }
                viewModel0.toggleSticker(value);
                break;
        }
    }
}
