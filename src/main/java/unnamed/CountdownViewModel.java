/*
 * Screen view model that derives three state flows from the step source and the screen state. All
 * three are held in the view model scope and start with null. The constructor starts a countdown
 * only if the step's current phase is a WaitingPhase, and onAction cancels it on the ZeroSingleton
 * action.
 */
package unnamed;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;

public final class CountdownViewModel extends BaseScreenViewModel {
    public final SharedFlowWrapper combinedFlow;
    public final Logger4 retryTrigger;
    public final SharedFlowWrapper resultFlow;
    public final SharedFlowWrapper summaryFlow;
    /**
     * The field initializer runs before the constructor body, so the countdown built there always
     * uses 5000 ms; changing this value later does not affect a running timer.
     */
    public long timeoutMillis = 5000L;
    /**
     * Stays null unless the step started in a WaitingPhase, which is why onAction checks for null
     * before cancelling.
     */
    public TickingCountDownTimer timer;

    public CountdownViewModel(ScreenDependencies dependencies, ScreenState3 screen, StepSource step, EffectHandler effectHandler, ServiceLocator serviceLocator) {
        super(dependencies, screen, effectHandler);
        screen.getClass();
        step.getClass();
        effectHandler.getClass();
        serviceLocator.getClass();
        TimestampSetter timer = new TimestampSetter(this);
        CountdownFinishHandler onExpired = new CountdownFinishHandler(this);
        SharedFlowWrapper sharedFlowWrapper = ((StepSourceImpl) step).stateFlow;
        this.resultFlow = FlowBuilderKt.stateIn(FlowBuilderKt.map(new WrappedFlow(new CollectorBridge(sharedFlowWrapper)), new StepResultMapper(2, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        this.summaryFlow = FlowBuilderKt.stateIn(new CombinedFlow(FlowBuilderKt.asFlow(((OrderScreenViewModel2) screen).stateFlow), sharedFlowWrapper, new QueryResultTransformer(3, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        Logger4 logger4ValueWrapper = ResultStates.wrapNullable(null);
        this.retryTrigger = logger4ValueWrapper;
        // retryTrigger starts from a wrapped null value and is combined with the filtered
        // resultFlow through SuspendPairMapper.
        this.combinedFlow = FlowBuilderKt.stateIn(new CombinedFlow(new FilterNotNullFlow(this.resultFlow), logger4ValueWrapper, new SuspendPairMapper(3, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        if (((StepStatus) sharedFlowWrapper.upstream.getValue()).phase instanceof WaitingPhase) {
            // Ticks every 1000 ms against the 5000 ms timeout, with TimestampSetter and
            // CountdownFinishHandler as the callbacks.
            TickingCountDownTimer countDownTimer = new TickingCountDownTimer(this.timeoutMillis, 1000L, timer, onExpired);
            this.timer = countDownTimer;
            countDownTimer.start();
        }
    }

    @Override
    public final void onAction(MiscUtils miscUtils) {
        boolean z = miscUtils.equals(NoOpLambda3.INSTANCE);
        SharedFlowWrapper sharedFlowWrapper = this.resultFlow;
        if (z) {
            Object value = sharedFlowWrapper.getValue();
            return;
        }
        if (miscUtils.equals(ZeroSingleton.INSTANCE)) {
            // An UninitializedValueException raised while cancelling is swallowed, so the action
            // still completes.
            try {
                CountDownTimer countDownTimer = this.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            } catch (UninitializedValueException ignored) {
            }
            Object value2 = sharedFlowWrapper.getValue();
        }
    }
}
