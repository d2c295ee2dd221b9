/*
 * Drives a pay-later checkout screen. The constructor derives a chain of state flows from the
 * order screen state, all collected in the view model scope. handleEvent turns user actions into
 * metrics and effects by reading those flows' current values synchronously, so any of them may
 * still be null before upstream data arrives. The screen state must be an OrderScreenViewModel2
 * and the effect handler an EffectDispatcher, because both are cast without checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import spay.sdk.domain.model.PayStrategy;
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class BnplViewModel extends BaseViewModel {

    /**
     * Shared empty parameter object attached to the card-picker request effect.
     */
    public final EmptyParams emptyParams;

    public final BnplRouter router;
    public final EffectHandler eventSink;
    public final PaymentStateHolder paymentState;
    public final BnplConfig bnplConfig;
    public final PageTitlesFetcher analytics;

    /**
     * Taken as-is from the order screen state rather than derived here.
     */
    public final SharedFlowWrapper contractFlow;

    /**
     * Card list response mapped from the order state by ToolsMapper; null until the first mapped
     * value arrives.
     */
    public final SharedFlowWrapper cardsFlow;

    /**
     * Flow built from the order screen's state value as read at construction.
     */
    public final SharedFlowWrapper toolsFlow;

    public final SharedFlowWrapper screenStateFlow;

    /**
     * Plan response computed from the order state by BnplPaymentAmountLambda; planDetailsFlow and
     * the offer text both derive from it.
     */
    public final SharedFlowWrapper bnplPlanFlow;

    public final SharedFlowWrapper planDetailsFlow;

    /**
     * Tool loaded for the current card list by LoadPaymentToolCoroutine; the pay action looks up
     * this tool's card number in cardsFlow.
     */
    public final SharedFlowWrapper selectedToolFlow;

    /**
     * Emits only once both the card list and the selected tool are non-null, because both inputs
     * are wrapped in FilterNotNullFlow.
     */
    public final SharedFlowWrapper buttonStateFlow;

    /**
     * Combines offer text computed from plan updates with an initial candidate read at
     * construction, merged by OfferTextFallback.
     */
    public final SharedFlowWrapper offerTextFlow;

    public BnplViewModel(
            MetricsReporter metrics,
            ScreenState3 screenState,
            BnplRouter router,
            EffectHandler eventSink,
            PaymentStateHolder paymentState,
            BnplConfig bnplConfig,
            PageTitlesFetcher analytics
    ) {
        super(metrics, screenState, eventSink);
        this.router = router;
        this.eventSink = eventSink;
        this.paymentState = paymentState;
        this.bnplConfig = bnplConfig;
        this.analytics = analytics;
        this.emptyParams = EmptyParams.EMPTY;
        OrderScreenViewModel2 orderScreenState = (OrderScreenViewModel2) screenState;
        SharedFlowWrapper orderFlow = orderScreenState.stateFlow;
        this.toolsFlow = FlowBuilderKt.flowOf(ResultStates.wrapNullable(orderScreenState.state));
        this.contractFlow = orderScreenState.contractFlow;
        // Reads the current pay strategy and throws NullPointerException if it is null; the value
        // is not used further.
        PayStrategy payStrategy = (PayStrategy) ((OrderScreenViewModel2) this.screenState).payStrategyFlow.state.getValue();
        payStrategy.getClass();
        // Clears the global PaymentFlags.enabled switch each time this view model is constructed.
        PaymentFlags.enabled = false;
        // Each stateIn below uses the same full-range start policy and a null initial value, so
        // consumers see null until the first upstream emission.
        this.cardsFlow = FlowBuilderKt.stateIn(FlowBuilderKt.transform(orderFlow, new ToolsMapper(2, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        this.bnplPlanFlow = FlowBuilderKt.stateIn(FlowBuilderKt.transform(orderFlow, new BnplPaymentAmountLambda(screenState, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        this.planDetailsFlow = FlowBuilderKt.stateIn(FlowBuilderKt.transform(this.bnplPlanFlow, new BnplPlanMapper(2, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        SharedFlowWrapper planSummaryFlow = FlowBuilderKt.stateIn(FlowBuilderKt.transform(this.planDetailsFlow, new PlanDetailsMapper(2, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        SharedFlowWrapper orderToolsFlow = FlowBuilderKt.stateIn(FlowBuilderKt.transform(orderFlow, new SelectedToolMapper(2, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        FlowBuilderKt.stateIn(new ScreenStateSource(orderFlow), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        this.selectedToolFlow = FlowBuilderKt.stateIn(FlowBuilderKt.transform(this.cardsFlow, new LoadPaymentToolCoroutine(this, screenState, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        FilterNotNullFlow filterNotNullFlow = new FilterNotNullFlow(this.cardsFlow);
        FilterNotNullFlow filterNotNullFlow2 = new FilterNotNullFlow(this.selectedToolFlow);
        ButtonStateMapper buttonStateMapper = new ButtonStateMapper(this, null);
        this.buttonStateFlow = FlowBuilderKt.stateIn(new BooleanFlowSource(filterNotNullFlow, filterNotNullFlow2, buttonStateMapper), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        CombinedStateMapper combinedStateMapper = new CombinedStateMapper(3, null);
        this.screenStateFlow = FlowBuilderKt.stateIn(new BooleanFlowSource(planSummaryFlow, orderToolsFlow, combinedStateMapper), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
        // Unlike the other flows, this one uses the zeroDelay start policy.
        SharedFlowWrapper offerSourceFlow = FlowBuilderKt.stateIn(FlowBuilderKt.transform(this.bnplPlanFlow, new OrdersHistoryContinuePartialRepeat(this, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.zeroDelay, null);
        // Snapshot of the plan at construction. If it carries offer text, that text becomes the
        // fallback candidate; otherwise the fallback is null.
        PaymentPlanBnplResponseBody responseBody = (PaymentPlanBnplResponseBody) this.bnplPlanFlow.upstream.getValue();
        String offerText;
        Candidate option;
        if (responseBody != null && (offerText = responseBody.getOfferText()) != null) {
            option = CandidateFactory.of(offerText);
        } else {
            option = null;
        }
        MutableStateHolder offerTextState = ResultStates.wrapNullable(option);
        OfferTextFallback offerTextFallback = new OfferTextFallback(3, null);
        this.offerTextFlow = FlowBuilderKt.stateIn(new BooleanFlowSource(offerSourceFlow, offerTextState, offerTextFallback), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.createFullRange(), null);
    }

    /**
     * Handles a screen action by its type. Unknown actions go to NoWhenBranchFailures.report.
     */
    public final void handleEvent(FunctionBase action) {
        if (action instanceof ConstantFunction) {
            // The pay touch is recorded before any checks, so it is reported even when no tool or
            // card list is available.
            this.metrics.report(new MetricEvent(PaymentTouchAction.TOUCH_PAY, 8, 2, null, null, null, null, 120));
            // Nothing is dispatched unless the selected tool, the card list, its tool info and its
            // tool list are all present.
            ListOfCardsResponseBody.PaymentToolInfo.Tool tool = (ListOfCardsResponseBody.PaymentToolInfo.Tool) this.selectedToolFlow.upstream.getValue();
            if (tool != null) {
                ListOfCardsResponseBody state = (ListOfCardsResponseBody) this.cardsFlow.upstream.getValue();
                if (state != null) {
                    ListOfCardsResponseBody.PaymentToolInfo toolInfo = state.getPaymentToolInfo();
                    if (toolInfo != null) {
                        List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList = toolInfo.getToolList();
                        if (toolList != null) {
                            // Finds the card-list entry whose card number matches the selected
                            // tool, and dispatches that entry rather than the selected tool
                            // object.
                            for (ListOfCardsResponseBody.PaymentToolInfo.Tool selected : toolList) {
                                if (Intrinsics.areEqual(selected.getCardNumber(), tool.getCardNumber())) {
                                    // True only when the payment state holds BNPL types initiated
                                    // both by the user and by the system.
                                    boolean enrollAuto2 = PaymentChecks.hasType(this.paymentState, PaymentType.BNPL, InitiatorType.BY_USER)
                                            && PaymentChecks.hasType(this.paymentState, PaymentType.BNPL, InitiatorType.BY_SYSTEM);
                                    boolean enrollAuto;
                                    // The renewal flag from the config applies only when a
                                    // REFRESH_TOKEN type is present; otherwise auto-enrolment is
                                    // false.
                                    if (PaymentChecks.hasType(this.paymentState, PaymentType.REFRESH_TOKEN, null)) {
                                        enrollAuto = ((AuthSnapshot) this.bnplConfig).renewNeeded;
                                    } else {
                                        enrollAuto = false;
                                    }
                                    ((EffectDispatcher) this.eventSink).dispatch(new ToolSelectedEvent(enrollAuto, selected, enrollAuto2, null));
                                    return;
                                }
                            }
                            // Reached only when no listed card matches the selected tool's card
                            // number.
                            CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                        }
                    }
                }
            }
        } else if (action instanceof DefaultSupplier) {
            Object defaultDispatcher = CoroutineDispatchers.DEFAULT;
            // Runs FlowToSharedEventCoroutine in the view model scope, so it is cancelled when the
            // view model is cleared.
            CoroutineHelpers.launchDefault(ViewModelKt.getViewModelScope(this), LaunchContexts.DEFAULT, null, new FlowToSharedEventCoroutine(this, null), 2);
        } else if (action instanceof NoArgFunction) {
            ListOfCardsResponseBody state4 = (ListOfCardsResponseBody) this.cardsFlow.upstream.getValue();
            ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo;
            List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList;
            Integer cardsCount;
            if (state4 != null && (paymentToolInfo = state4.getPaymentToolInfo()) != null
                    && (toolList = paymentToolInfo.getToolList()) != null) {
                cardsCount = toolList.size();
            } else {
                cardsCount = null;
            }
            // A missing list counts as zero cards, and the picker is requested only for two or
            // more. For example, one card does nothing, while three cards report TOUCH_CARD and
            // dispatch AskForFullEmission.
            if ((cardsCount != null ? cardsCount.intValue() : 0) > 1) {
                this.metrics.report(new MetricEvent(PaymentTouchAction.TOUCH_CARD, 8, 2, null, null, null, null, 120));
                ((EffectDispatcher) this.eventSink).dispatch(new AskForFullEmission(this.emptyParams, null, false));
            }
        } else if (action instanceof UpdateCheckBoxAgreementStatus) {
            boolean checked = ((UpdateCheckBoxAgreementStatus) action).checked;
            MutableStateHolder visibleState = ((OrderScreenViewModel2) this.screenState).isVisibleFlow;
            Boolean value = checked;
            visibleState.getClass();
            // Stores the checkbox state in the shared isVisibleFlow holder before reporting the
            // approval touch.
            visibleState.setValue(null, value);
            this.metrics.report(new MetricEvent(PaymentTouchAction.TOUCH_APPROVE_BNPL, 8, 2, null, null, null, null, 120));
        } else if (action instanceof OpenAgreementConditionsClickedEvent) {
            OpenAgreementConditionsClickedEvent event = (OpenAgreementConditionsClickedEvent) action;
            int intValue = event.index;
            String uriString = event.uri;
            // Index 0 reports a contract view and 1 an agreement view; any other index reports
            // nothing, but the URI is dispatched in every case.
            if (intValue == 0) {
                this.metrics.report(new MetricEvent(PaymentTouchAction.TOUCH_CONTRACT_VIEW, 8, 2, null, null, null, null, 120));
            } else if (intValue == 1) {
                this.metrics.report(new MetricEvent(PaymentTouchAction.TOUCH_AGREEMENT_VIEW, 8, 2, null, null, null, null, 120));
            }
            ((EffectDispatcher) this.eventSink).dispatch(new AgreementUrlEvent(uriString));
        } else {
            // Any action type not matched above ends here.
            NoWhenBranchFailures.report();
        }
    }

}
