/*
 * View model for a profile screen. At construction it reads the screen mode from the current
 * screen state. It exposes a UI state derived from the session flow and a profile-info flow seeded
 * from the SDK config's localization. onAction turns appear, disappear, back and log-out actions
 * into analytics events; back also navigates according to the stored mode, and log-out also
 * launches a coroutine.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class ProfileViewModel extends BaseViewModel {
    public static final KProperty[] $$delegatedProperties;
    public final ProfileSource profileSource;
    public final EffectHandler navigator2;
    public final SharedFlowWrapper profileInfo;
    public final ProfileTracker tracker;
    public final SharedFlowWrapper uiState;
    public final NotNullDelegate screenModeStore;

    static {
        // Reflection handle for the delegated screenMode property; screenModeStore.getValue
        // receives it as the property argument.
        $$delegatedProperties = new KProperty[]{ReflectionSupport.factory.mutableProperty1(new ListPropertyRef(ProfileViewModel.class, "screenMode", "getScreenMode()Lspay/sdk/domain/ReturnScreenType;", 0))};
    }

    public ProfileViewModel(AnalyticsReporter analyticsReporter, ScreenState3 screenState3, EffectHandler effectHandler, ProfileStateSource profileStateSource, ProfileScreenDeps profileScreenDeps, ProfileTracker profileTracker, ProfileSource profileSource, FlowSink flowSink) {
        super(analyticsReporter, screenState3, effectHandler);
        this.navigator2 = effectHandler;
        this.tracker = profileTracker;
        this.profileSource = profileSource;
        this.screenModeStore = new NotNullDelegate();
        // uiState maps non-null session values through UserInfoMapper and shares them in the
        // view-model scope, with null as the initial value.
        this.uiState = FlowCollectUtils.stateIn(FlowCollectUtils.transform(new FilterNotNullFlow(FlowCollectUtils.asReadOnly(((OrderScreenViewModel2) screenState3).sessionFlow)), new UserInfoMapper(2, null)), ViewModelKt.getViewModelScope(this), new WhileSubscribedStart(0L, Long.MAX_VALUE), null);
        // Holds null at first; only a read-only view of it is exposed, and the constructor fills
        // it at the very end.
        MutableFlowValue StateLoggerWrapper = ResultStates.wrapNullable(null);
        this.profileInfo = FlowCollectUtils.asReadOnly(StateLoggerWrapper);
        ProfileStateSourceImpl stateSource = (ProfileStateSourceImpl) profileStateSource;
        // The current state must be a UserProfile. Any other state goes to
        // StateErrors.unexpectedState, and the throw null after it ends construction if that call
        // returns.
        if (!(((ScreenStateWrapper) stateSource.stateFlow.upstream.getValue()).state instanceof UserProfile)) {
            StateErrors.unexpectedState((ScreenStateWrapper) stateSource.stateFlow.upstream.getValue());
            throw null;
        }
        AbstractState abstractState = ((ScreenStateWrapper) stateSource.stateFlow.upstream.getValue()).state;
        abstractState.getClass();
        ScreenMode screenMode = ((UserProfile) abstractState).mode;
        KProperty reflectProperty = $$delegatedProperties[0];
        screenMode.getClass();
        // The mode is written to the delegate's field directly rather than through a setter; the
        // getClass call just before it works as a null check.
        this.screenModeStore.value = screenMode;
        SPaySdkConfig sPaySdkConfig = flowSink.config;
        // A missing SDK config fails construction with ConfigNullException.NULL_CONFIG before the
        // profile info is set.
        if (sPaySdkConfig == null) {
            throw ConfigNullException.NULL_CONFIG;
        }
        StateLoggerWrapper.setValue(sPaySdkConfig.getLocalization().getUserProfileInfo());
    }

    public final void onAction(ProfileAction action) {
        // Actions are compared with equals against singleton instances. Only these four actions
        // are handled, and any other action does nothing.
        if (action.equals(ProfileAppearedAction.INSTANCE)) {
            AnalyticsReporter reporter = this.stateHolder;
            MetricEventType eventType = MetricEventType.LC_PROFILE_VIEW_APPEARED;
            reporter.report(new MetricEvent(eventType, 12, 12, null, null, null, null, 120));
            return;
        }
        if (action.equals(ProfileDisappearedAction.INSTANCE)) {
            AnalyticsReporter reporter2 = this.stateHolder;
            MetricEventType eventType2 = MetricEventType.LC_PROFILE_VIEW_DISAPPEARED;
            reporter2.report(new MetricEvent(eventType2, 12, 12, null, null, null, null, 120));
            return;
        }
        if (action.equals(BackPressedAction.INSTANCE)) {
            AnalyticsReporter reporter3 = this.stateHolder;
            MetricEventType eventType3 = MetricEventType.TOUCH_BACK;
            reporter3.report(new MetricEvent(eventType3, 12, 2, null, null, null, null, 120));
            // After reporting TOUCH_BACK, the mode decides navigation: PaymentReturnMode sends its
            // payload back in a ReturnToPaymentEvent, ExitReturnMode closes the screen, and any
            // other mode only reports.
            ScreenMode screenMode = (ScreenMode) this.screenModeStore.getValue(this, $$delegatedProperties[0]);
            if (screenMode instanceof PaymentReturnMode) {
                ((EventSink) this.navigator2).handleEvent(new ReturnToPaymentEvent(((PaymentReturnMode) this.screenModeStore.getValue(this, $$delegatedProperties[0])).payload));
                return;
            } else {
                if (screenMode instanceof ExitReturnMode) {
                    ExitReturnMode exitMode = (ExitReturnMode) this.screenModeStore.getValue(this, $$delegatedProperties[0]);
                    CloseTarget closeTarget = CloseTarget.INSTANCE;
                    ((EventSink) this.navigator2).handleEvent(new CloseScreenEvent(closeTarget, false));
                    return;
                }
                return;
            }
        }
        if (action.equals(LogOutAction.INSTANCE)) {
            AnalyticsReporter reporter4 = this.stateHolder;
            MetricEventType eventType4 = MetricEventType.TOUCH_LOG_OUT;
            reporter4.report(new MetricEvent(eventType4, 12, 2, null, null, null, null, 120));
            // After reporting TOUCH_LOG_OUT, SendAuthorizationCoroutine is launched in the
            // view-model scope, so its lifetime is tied to that scope.
            CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(this), null, null, new SendAuthorizationCoroutine(this, null), 3);
        }
    }
}
