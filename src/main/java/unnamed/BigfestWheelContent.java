/*
 * Composable body of the wheel screen, run by Compose with a composer and change flags. It
 * remembers one view model obtained from the fragment, collects that view model's state flow with
 * lifecycle awareness, and reads the sectors, target index, award status, loading flag and
 * animation flag from the current state. It then remembers one callback object per user action,
 * each bound to that view model, and passes the state values and callbacks to the fragment's
 * WheelContent function, which draws the screen.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState;

public final class BigfestWheelContent implements Function2 {
    /**
     * Fragment that supplies the view model and renders the wheel; it is also a key of the last
     * remembered callback.
     */
    public final BigfestWheelFragment viewModel;

    public BigfestWheelContent(BigfestWheelFragment wheelFragment) {
        this.viewModel = wheelFragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object compositionFlag) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) compositionFlag;
        // Skip the content when the composer reports nothing changed
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The view model is obtained only when the slot read here holds the Composer.Companion.getEmpty()
            // marker. Otherwise the instance stored on an earlier pass is reused, so recomposition
            // never creates a second one.
            Object activeAccMask1 = composer.rememberedValue();
            BigfestWheelFragment cacheKey = this.viewModel;
            if (activeAccMask1 == Composer.Companion.getEmpty()) {
                activeAccMask1 = cacheKey.obtainViewModel();
                composer.updateRememberedValue(activeAccMask1);
            }
            // The cast expects obtainViewModel to return a BigfestDailySurpriseViewModel; any
            // other type fails here with ClassCastException.
            StateHolderViewModel viewModel = (BigfestDailySurpriseViewModel) activeAccMask1;
            // Each getValue call below reads this State inside composition, so a new value emitted
            // by the flow reruns this block with fresh fields.
            ObservableValue uiState = FlowExtKt.collectAsStateWithLifecycle((ValueProvider4) viewModel.stateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CollectionContext) null, composer, 0, 7);
            List<WheelSector> all = ((BigfestWheelState) uiState.getValue()).sectors;
            Pair<Integer, Integer> winningPrize = ((BigfestWheelState) uiState.getValue()).targetIndex;
            BigfestWheelAwardState wheelState = ((BigfestWheelState) uiState.getValue()).wheelStatus;
            boolean isLoadingSpin = ((BigfestWheelState) uiState.getValue()).isLoading;
            boolean showAnimations = ((BigfestWheelState) uiState.getValue()).showAnimation;
            // Each callback is rebuilt only when a different view model instance arrives or its
            // slot is still empty; otherwise the same object is reused, so WheelContent sees
            // unchanged parameters and can skip work.
            boolean switchingBit = composer.changedInstance(viewModel);
            // Remembered slots are matched by position, so these read-and-update pairs must keep
            // their order and none may become conditional.
            Object onCloseAction = composer.rememberedValue();
            if (switchingBit || onCloseAction == Composer.Companion.getEmpty()) {
                onCloseAction = new OrderingActionLambda(viewModel, 0);
                composer.updateRememberedValue(onCloseAction);
            }
            Function1 onCloseWheel = (Function1) onCloseAction;
            boolean cachedOnSpinHandler = composer.changedInstance(viewModel);
            Object selectedDayChangedHandler = composer.rememberedValue();
            if (cachedOnSpinHandler || selectedDayChangedHandler == Composer.Companion.getEmpty()) {
                selectedDayChangedHandler = new ViewModelCallback2(viewModel, 0);
                composer.updateRememberedValue(selectedDayChangedHandler);
            }
            Function1 triggerEffect = (Function1) selectedDayChangedHandler;
            boolean newRequestHandler = composer.changedInstance(viewModel);
            Object onSpinComplete = composer.rememberedValue();
            if (newRequestHandler || onSpinComplete == Composer.Companion.getEmpty()) {
                onSpinComplete = new WheelSpinCompleteCallback(viewModel, 0);
                composer.updateRememberedValue(onSpinComplete);
            }
            Function1 onPeriodChanged = (Function1) onSpinComplete;
            boolean onSpinCompleteHandler = composer.changedInstance(viewModel);
            Object onOpenPrizeDetails = composer.rememberedValue();
            if (onSpinCompleteHandler || onOpenPrizeDetails == Composer.Companion.getEmpty()) {
                onOpenPrizeDetails = new SwitchedFunction0(viewModel, 0);
                composer.updateRememberedValue(onOpenPrizeDetails);
            }
            Function0 onOpenPrizeDetailsNav = (Function0) onOpenPrizeDetails;
            boolean paramCount = composer.changedInstance(viewModel);
            Object onWheelCompletedHandler = composer.rememberedValue();
            if (paramCount || onWheelCompletedHandler == Composer.Companion.getEmpty()) {
                onWheelCompletedHandler = new SwitchingCallback2(viewModel, 1);
                composer.updateRememberedValue(onWheelCompletedHandler);
            }
            Function1 onWheelCompleted = (Function1) onWheelCompletedHandler;
            boolean filteredByShowFutureItemsHint = composer.changedInstance(viewModel);
            Object onClaimSpinHandler = composer.rememberedValue();
            if (filteredByShowFutureItemsHint || onClaimSpinHandler == Composer.Companion.getEmpty()) {
                onClaimSpinHandler = new WheelClaimSpinCallback(viewModel, 0);
                composer.updateRememberedValue(onClaimSpinHandler);
            }
            Function1 onClaimSpin = (Function1) onClaimSpinHandler;
            boolean lowerSearch = composer.changedInstance(viewModel);
            // The final action also captures the fragment, so it is keyed on both the view model
            // and the fragment.
            boolean lowerSearchNot = composer.changedInstance(this.viewModel);
            Object currentValue = composer.rememberedValue();
            if (lowerSearch || lowerSearchNot || currentValue == Composer.Companion.getEmpty()) {
                currentValue = new WheelFragmentAction(0, viewModel, cacheKey);
                composer.updateRememberedValue(currentValue);
            }
            // The award status is passed before the target index, the reverse of the order in
            // which they were read from the state.
            cacheKey.WheelContent(all, wheelState, winningPrize, onCloseWheel, showAnimations, isLoadingSpin, triggerEffect, onPeriodChanged, onOpenPrizeDetailsNav, onWheelCompleted, onClaimSpin, (Function0) currentValue, composer, 0);
        } else {
            // When skipping, the composer jumps past this group and the previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
