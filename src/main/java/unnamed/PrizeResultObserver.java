/*
 * Handles the result of a sticker-change request for the sticker open view model. It first
 * detaches its source from prizeLiveData. On success it logs a prize event and updates the sticker
 * and loading state; on error it posts a mapped error event. The silent flag skips every
 * user-facing step, namely the loading reset, the onStickerOpened callback and the error event.
 * Success still updates state and analytics when silent.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo;

public final class PrizeResultObserver implements Observer {
    public final StickerOpenViewModel viewModel;
    public final LiveData source;
    public final boolean silent;

    public PrizeResultObserver(StickerOpenViewModel stickerOpenViewModel, LiveData liveData, boolean z) {
        this.viewModel = stickerOpenViewModel;
        this.source = liveData;
        this.silent = z;
    }

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        result.getClass();
        StickerOpenViewModel stickerOpenViewModel = this.viewModel;
        // Clearing the pending source and removing it from prizeLiveData makes this observer
        // handle only the first result.
        stickerOpenViewModel.stickerChangeSource = null;
        stickerOpenViewModel.prizeLiveData.removeSource(this.source);
        boolean z = this.silent;
        if (!z) {
            stickerOpenViewModel.getLoadingLiveData().setValue(Boolean.FALSE);
        }
        if (result instanceof Result.Success) {
            AnalyticsTracker analyticsTracker = stickerOpenViewModel.analytics;
            Pair[] pair2Arr = new Pair[1];
            Pair pair2 = new Pair("screen_name", stickerOpenViewModel.screenAnalytics.screenName);
            pair2Arr[0] = pair2;
            // The map is mutable so the optional city can be added after creation; city is left
            // out when null.
            Map map = MapsKt.mutableMapOf(pair2Arr);
            String str = stickerOpenViewModel.city;
            if (str != null) {
                map.put("city", str);
            }
            Unit unitValue = Unit.INSTANCE;
            analyticsTracker.trackEvent("mnp_prize_received", map);
            MutableLiveData<MonopolySticker> mutableLiveData = stickerOpenViewModel.stickerState;
            Result.Success success = (Result.Success) result;
            mutableLiveData.setValue(((StickerChangeInfo) success.getData()).getChangedSticker());
            // loadingState becomes true only when no unopened stickers remain.
            stickerOpenViewModel.loadingState.setValue(!((StickerChangeInfo) success.getData()).getHasNotOpenedStickers());
            if (!z) {
                stickerOpenViewModel.onStickerOpened(((StickerChangeInfo) success.getData()).getChangedSticker());
                return;
            }
            return;
        }
        if (!(result instanceof Result.Error)) {
            // Result types other than Success and Error are reported as an unmatched branch.
            NoWhenBranchFailures.report();
        } else if (!z) {
            stickerOpenViewModel.errorEvent.setValue(new Event(ErrorMapper.map(((Result.Error) result).getFailure())));
        }
    }
}
