/*
 * A single click listener whose action is picked by kind, which is fixed at construction, with
 * target cast to a different type per case. Kind 0 retries loading loyalty transactions. Kind 1
 * handles "continue" on a monopoly sticker. Any other kind moves the bound web view back one page.
 */
package unnamed;

import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsFragment;
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.model.monopoly.MonopolySticker;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                LoyaltyTransactionsFragment loyaltyTransactionsFragment = (LoyaltyTransactionsFragment) obj;
                LoyaltyTransactionsFragment.Companion companion = LoyaltyTransactionsFragment.Companion;
                LoyaltyTransactionsViewModel obtainViewModel = loyaltyTransactionsFragment.obtainViewModel();
                // Clears the error and marks the data as not loaded before launching the load task
                // in the view model's scope. refresh() is then called as well.
                obtainViewModel.errorState.setValue(null);
                obtainViewModel.loaded = false;
                CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(obtainViewModel), null, null, new TransactionsLoadTask(obtainViewModel, null), 3);
                obtainViewModel.refresh();
                return;
            case 1:
                MonopolyStickerViewModel viewModel = ((MonopolyNonFoodStickerViewModel) obj).getViewModel();
                MonopolySticker monopolySticker = viewModel.currentSticker.getValue();
                // Without a current sticker the click does nothing, not even the tracking call.
                if (monopolySticker != null) {
                    viewModel.trackClick("continue");
                    // Comparing against Boolean.TRUE treats a null collected state as not
                    // collected.
                    if (Intrinsics.areEqual(monopolySticker.isCollected(), Boolean.TRUE)) {
                        viewModel.publishPrize();
                        return;
                    } else {
                        // pendingFlag takes the current isLoading value before the sticker is
                        // shown again with false.
                        viewModel.pendingFlag = viewModel.isLoading;
                        viewModel.showSticker(monopolySticker, false);
                        return;
                    }
                }
                return;
            default:
                WebViewBinding binding = (WebViewBinding) obj;
                WebViewFragment2.Companion companion2 = WebViewFragment2.Companion;
                // Called without checking whether the web view has history to go back to.
                binding.webView.goBack();
                return;
        }
    }
}
