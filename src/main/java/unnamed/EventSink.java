/*
 * Turns payment-screen events into either a one-off side effect sent through the store or a new
 * screen state. A new state is built by copying the store's current ScreenStateData with a new
 * state object and a boolean flag. handleEvent is the single entry point. reportError serves the
 * OTP-confirmation and timeout branches and maps error kinds to a timed error or a fixed message.
 * Card requests also read and change the shared payment model (OTP guard flag, merchant data,
 * payment strategy). They cache the last complete request in lastCardsRequest so later partial
 * requests can reuse its values. Revoke results are also reported to analytics before the state
 * changes.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import spay.sdk.domain.model.DeprecatedPaymentMethod;
import spay.sdk.domain.model.HelperScenario;
import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.PayStrategy;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.request.SdkAuthRequestBody;
import spay.sdk.domain.model.response.ErrorEntity;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class EventSink implements EffectHandler {
    /**
     * Every branch casts this to StoreImpl, so any other Store implementation fails with
     * ClassCastException on the first event.
     */
    public final Store store;
    /**
     * Cast to OrderScreenViewModel2 wherever it is used; it holds the OTP guard flag, merchant
     * data, payment strategy, helper scenario and session id state that the handlers read or
     * change.
     */
    public final ScreenState3 paymentModel;
    /**
     * Receives only the revoke-token success or failure metric.
     */
    public final AnalyticsTracker analytics;
    // Last request that carried both a tool and an auth flag; later partial requests fill their gaps from it.
    public CardsRequest lastCardsRequest;

    public EventSink(Store store, ScreenState3 paymentModel, AnalyticsTracker analytics) {
        this.store = store;
        this.paymentModel = paymentModel;
        this.analytics = analytics;
    }

    /**
     * Routes one event by its runtime type through a long if/else chain: the first matching branch
     * wins, and an event that matches no branch is dropped without any change. Most state branches
     * read stateFlow's current value and call setState with a copy of it, so the copy starts from
     * the latest state. Effect branches only call sendEffect and leave the state untouched.
     */
    public final void handleEvent(PaymentEvent event) {
        if (event instanceof InitEvent) {
            ((StoreImpl) this.store).sendEffect(EmptySingleton2.INSTANCE);
        } else if (event instanceof SelectCardsEvent) {
            ((StoreImpl) this.store).setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) this.store).model.stateFlow.getValue(), new unnamed.OrderScreenSelectCard(((SelectCardsEvent) event).mode, ((SelectCardsEvent) event).cardSelection), null, false, 2));
        } else if (event instanceof ModeChangedEvent) {
            ((StoreImpl) this.store).sendEffect(new ModeChangeEffect(((ModeChangedEvent) event).mode, null, ((ModeChangedEvent) event).isForced, 2));
        } else if (event instanceof SingletonHolder2) {
            ((StoreImpl) this.store).sendEffect(EmptyEffect.INSTANCE);
        } else if (event instanceof ErrorMessageEvent) {
            ((StoreImpl) this.store).sendEffect(new ModeChangeEffect(unnamed.EmptyHandler.INSTANCE, ((ErrorMessageEvent) event).message, false, 4));
        } else if (event instanceof NoOpHolder5) {
            ((StoreImpl) this.store).sendEffect(EmptyInstanceHolder.INSTANCE);
        } else if (event instanceof PaymentTokenStatusResult) {
            TokenStatus tokenStatus = ((PaymentTokenStatusResult) event).result;
            boolean isError = false;
            // Success gives a false flag and pending or processing gives true; any other status is
            // reported through NoWhenBranchFailures and the state is left as is.
            if (!(tokenStatus instanceof SuccessStatus)) {
                if (!(tokenStatus instanceof PendingStatus) && !(tokenStatus instanceof ProcessingStatus)) {
                    NoWhenBranchFailures.report();
                    return;
                }
                isError = true;
            }
            PaymentTokenResult uiState = new PaymentTokenResult(tokenStatus);
            StoreImpl store = (StoreImpl) this.store;
            store.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store).model.stateFlow.getValue(), uiState, null, isError, 2));
        } else if (event instanceof AuthResultEvent) {
            CodeMapping result = ((AuthResultEvent) event).result;
            // Only these six result kinds update the state, each with the flag set; any other
            // AuthResultEvent result is ignored without a report.
            if (result instanceof ShowErrorMessage ? true : result instanceof AuthFailed ? true : result instanceof TimeoutError ? true : result instanceof ShowPayResultError ? true : result instanceof SingletonState ? true : result instanceof AuthCancelled) {
                StoreImpl store2 = (StoreImpl) this.store;
                store2.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store2).model.stateFlow.getValue(), result, null, true, 2));
            }
        } else if (event instanceof ShowLoadingScreen) {
            StoreImpl store3 = (StoreImpl) this.store;
            store3.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store3).model.stateFlow.getValue(), new LoadingState(((ShowLoadingScreen) event).loadingStatus), null, false, 2));
        } else if (event instanceof RevokeRefreshEvent) {
            IconParams type = ((RevokeRefreshEvent) event).result;
            if (type instanceof PaymentError) {
                ErrorEntity reason = ((PaymentError) type).error;
                // A NotEnoughMoneyForPayment error shows the helpers state with EmptyConfig
                // instead of the error state. Every other error entity becomes ShowPayResultError,
                // and both cases pass the flag as true.
                AbstractState state = reason instanceof ErrorEntity.NotEnoughMoneyForPayment ? new HelpersState(unnamed.EmptyConfig.INSTANCE) : new ShowPayResultError(reason);
                StoreImpl store4 = (StoreImpl) this.store;
                store4.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store4).model.stateFlow.getValue(), state, null, true, 2));
                return;
            } else if (type instanceof ProcessingState) {
                // Processing shows its title resource and TenItemList switches to NoneState, both
                // with the flag false; unknown result kinds are reported and change nothing.
                AbstractState state2 = new TitleResState(((ProcessingState) type).titleRes);
                StoreImpl store5 = (StoreImpl) this.store;
                store5.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store5).model.stateFlow.getValue(), state2, null, false, 2));
                return;
            } else if (type instanceof TenItemList) {
                AbstractState state3 = NoneState.INSTANCE;
                StoreImpl store6 = (StoreImpl) this.store;
                store6.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store6).model.stateFlow.getValue(), state3, null, false, 2));
                return;
            } else {
                NoWhenBranchFailures.report();
                return;
            }
        } else if (event instanceof ListEvent) {
            MiscUtils state4 = ((ListEvent) event).state;
            // Clearing the selection yields EmptyFilter with false and selected filters yield a
            // FilterState with true; any other state gives null and is reported below.
            Pair pair = state4 instanceof ClearSelection ? new Pair(unnamed.EmptyFilter.INSTANCE, Boolean.FALSE) : state4 instanceof SelectedFilters ? new Pair(new FilterState(((SelectedFilters) state4).filters), Boolean.TRUE) : null;
            if (pair == null) {
                NoWhenBranchFailures.report();
                return;
            }
            AbstractState filterState = (AbstractState) pair.getFirst();
            boolean shouldClearState = ((Boolean) pair.getSecond()).booleanValue();
            StoreImpl store7 = (StoreImpl) this.store;
            store7.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store7).model.stateFlow.getValue(), filterState, null, shouldClearState, 2));
        } else if (event instanceof SdkAuthEvent) {
            ((StoreImpl) this.store).sendEffect(new HandleSdkAuthResult(((SdkAuthEvent) event).response));
        } else if (event instanceof SessionIdResponseEvent) {
            ((StoreImpl) this.store).sendEffect(new HandleSessionId(((SessionIdResponseEvent) event).response));
        } else if (event instanceof StringEvent) {
            ((StoreImpl) this.store).sendEffect(new StringEffect(((StringEvent) event).text));
        } else if (event instanceof ConfirmOtpResult) {
            ConfirmOtpResult confirmOtpResultEvent = (ConfirmOtpResult) event;
            // The OTP-confirmation result carries its own timer value, unlike the timeout branch
            // below.
            this.reportError(confirmOtpResultEvent.result, confirmOtpResultEvent.timerTime);
        } else if (event instanceof HandleConfirmOtpError) {
            StoreImpl store8 = (StoreImpl) this.store;
            store8.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store8).model.stateFlow.getValue(), new ErrorResult2(((HandleConfirmOtpError) event).errorResponse), null, true, 2));
        } else if (event instanceof ResetScreenEvent) {
            ((StoreImpl) this.store).sendEffect(ResetEffect.INSTANCE);
        } else if (event instanceof AuthenticationFailedEvent) {
            StoreImpl store9 = (StoreImpl) this.store;
            // Fixed Russian text saying that authentication failed, shown with the flag set.
            store9.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store9).model.stateFlow.getValue(), new ShowErrorMessage("Не удалось пройти аутентификацию"), null, true, 2));
        } else if (event instanceof ShowErrorEvent) {
            StoreImpl store10 = (StoreImpl) this.store;
            store10.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store10).model.stateFlow.getValue(), new ErrorState(((ShowErrorEvent) event).error), null, true, 2));
        } else if (event instanceof TimeoutEvent) {
            // Timeouts reuse the same error mapping but pass the fixed timer value 45000 rather
            // than one taken from the event.
            this.reportError(((TimeoutEvent) event).result, 45000L);
        } else if (event instanceof CallbackEvent) {
            ((Function0) ((CallbackEvent) event).callback).invoke();
        } else if (event instanceof PerformConfirmOtpCodeAction) {
            ((Function0) ((PerformConfirmOtpCodeAction) event).action).invoke();
        } else {
            // Shared by the later branches that cast paymentModel to OrderScreenViewModel2.
            OrderScreenViewModel2 model;
            if (event instanceof CardsRequest) {
                Boolean isOtp = ((CardsRequest) event).isOtp;
                ListOfCardsResponseBody.PaymentToolInfo.Tool tool = ((CardsRequest) event).tool;
                Boolean needAuth = ((CardsRequest) event).needAuth;
                ProxyToken prxToken = ((CardsRequest) event).proxyToken;
                // Only a request that carries both a tool and an auth flag replaces the cache. Its
                // isOtp value and proxy token are stored with it, even when the token is null.
                if (needAuth != null && tool != null) {
                    this.lastCardsRequest = new CardsRequest(isOtp, tool, needAuth, prxToken);
                }
                // A missing tool falls back to the cached one, and with no cached tool
                // checkNotNull throws NullPointerException. Example: a first request (false, T,
                // true, P) is cached; a later request (true, null, null, null) resolves to tool T,
                // auth true and token P.
                if (tool == null) {
                    CardsRequest cardsRequest = this.lastCardsRequest;
                    tool = cardsRequest != null ? cardsRequest.tool : null;
                    Intrinsics.checkNotNull(tool);
                }
                Boolean needAuth2 = needAuth;
                // A missing auth flag is filled the same way and also throws when nothing is
                // cached.
                if (needAuth2 == null) {
                    CardsRequest cardsRequest2 = this.lastCardsRequest;
                    Boolean bool = cardsRequest2 != null ? cardsRequest2.needAuth : null;
                    Intrinsics.checkNotNull(bool);
                    needAuth2 = bool;
                }
                ProxyToken prxToken2 = prxToken;
                // The proxy token is the only value that may stay null after the fallback.
                if (prxToken2 == null) {
                    CardsRequest cardsRequest3 = this.lastCardsRequest;
                    prxToken2 = cardsRequest3 != null ? cardsRequest3.proxyToken : null;
                }
                if (isOtp) {
                    ScreenState3 state5 = this.paymentModel;
                    OrderScreenViewModel2 paymentModel = (OrderScreenViewModel2) state5;
                    // A second OTP request on the same model is refused with a DoubleOtpCall error
                    // and the flag set, so no second code is created while otpRequested stays
                    // true.
                    if (paymentModel.otpRequested) {
                        StoreImpl store26 = (StoreImpl) this.store;
                        store26.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store26).model.stateFlow.getValue(), new ShowPayResultError(ErrorEntity.DoubleOtpCall.INSTANCE), null, true, 2));
                        return;
                    }
                    // The guard is set before merchant data is checked, so it stays set even when
                    // the check below throws MissingMerchantData.
                    paymentModel.otpRequested = true;
                    MerchantData merchantData = paymentModel.merchantData;
                    if (merchantData == null) {
                        throw MissingMerchantData.INSTANCE;
                    }
                    String authorization = merchantData.getAuthorization();
                    String orderId = merchantData.getOrderId();
                    String sessionId = paymentModel.getSessionId();
                    int paymentId = tool.getPaymentId();
                    // The OTP request combines the merchant's authorization with the order id, the
                    // current session id and the tool's payment id.
                    unnamed.CreateOtpParams createOtpParams = new unnamed.CreateOtpParams(authorization, new CreateOtpSdkRequestBody(orderId, sessionId, paymentId));
                    // The callback captures the resolved tool, auth flag and proxy token and
                    // travels with the create-OTP effect, so those values are not looked up again
                    // later.
                    ProceedOtpCallback proceedOtpCallback = new unnamed.ProceedOtpCallback(this, tool, needAuth2, prxToken2);
                    ((StoreImpl) this.store).sendEffect(new unnamed.CreateOtpEffect(createOtpParams, proceedOtpCallback));
                    return;
                }
                // Without OTP, the current payment strategy picks the effect. The deprecated
                // method gets only the tool and auth flag, while every other strategy also
                // receives the proxy token, which may be null.
                PayStrategy paymentStrategy = (PayStrategy) ((OrderScreenViewModel2) this.paymentModel).paymentStrategy.state.getValue();
                AbstractState state5;
                if (paymentStrategy instanceof DeprecatedPaymentMethod) {
                    state5 = new DeprecatedPayEffect(tool, needAuth2);
                } else {
                    state5 = new PayEffect(tool, needAuth2, prxToken2);
                }
                ((StoreImpl) this.store).sendEffect(state5);
            } else if (event instanceof AskForFullEmission) {
                ((StoreImpl) this.store).sendEffect(new LoadingState(new LoadingDismissSignal()));
                // The loading effect carrying a LoadingDismissSignal is sent before the state
                // switches to AskForFullEmission2 with the event's mode and details.
                StoreImpl store11 = (StoreImpl) this.store;
                store11.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store11).model.stateFlow.getValue(), new AskForFullEmission2(((AskForFullEmission) event).mode, ((AskForFullEmission) event).details), null, false, 2));
            } else if (event instanceof SystemErrorEvent) {
                StoreImpl store12 = (StoreImpl) this.store;
                // The same fixed Russian "system or internal error" message that reportError uses,
                // shown with the flag set.
                store12.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store12).model.stateFlow.getValue(), new ShowErrorMessage("Системная или внутренняя ошибка"), null, true, 2));
            } else if (event instanceof ProfileEvent) {
                ((StoreImpl) this.store).sendEffect(new UserProfile(((ProfileEvent) event).profile));
            } else if (event instanceof Singleton) {
                StoreImpl store13 = (StoreImpl) this.store;
                // Moves to Idle with the flag set.
                store13.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store13).model.stateFlow.getValue(), Idle.INSTANCE, null, true, 2));
            } else if (event instanceof HandleFraudMonCheckResult) {
                FraudMonReview state6;
                // Each fraud-monitoring result is wrapped in FraudMonReview: BlurEffect maps to
                // the DEFAULT instance, OtpReview to FraudApproved, FraudPending to FraudDeclined,
                // DenyBlock to FraudDenyState and DenyDecision to DenyModeParams. Anything else is
                // reported and ignored.
                IconParams newFraudMonResultMode = ((HandleFraudMonCheckResult) event).result;
                if (newFraudMonResultMode instanceof BlurEffect) {
                    state6 = new FraudMonReview(DefaultInstance3.DEFAULT);
                } else if (newFraudMonResultMode instanceof OtpReview) {
                    state6 = new FraudMonReview(new FraudApproved(((OtpReview) newFraudMonResultMode).fraudMonCheckResult));
                } else if (newFraudMonResultMode instanceof FraudPending) {
                    state6 = new FraudMonReview(new FraudDeclined(((FraudPending) newFraudMonResultMode).fraudMonCheckResult));
                } else if (newFraudMonResultMode instanceof DenyBlock) {
                    state6 = new FraudMonReview(new FraudDenyState(((DenyBlock) newFraudMonResultMode).fraudMonCheckResult));
                } else if (newFraudMonResultMode instanceof DenyDecision) {
                    state6 = new FraudMonReview(new DenyModeParams(((DenyDecision) newFraudMonResultMode).fraudResult));
                } else {
                    NoWhenBranchFailures.report();
                    return;
                }
                StoreImpl store14 = (StoreImpl) this.store;
                // The flag is true only for the two deny outcomes, DenyModeParams and
                // FraudDenyState.
                store14.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store14).model.stateFlow.getValue(), state6, null, state6.result instanceof DenyModeParams ? true : state6.result instanceof FraudDenyState, 2));
            } else if (event instanceof RevokeEvent) {
                // A RevokeFailEffect result records the failure metric and any other result
                // records the success metric; the metric is tracked before the state changes.
                MetricEvent metricEvent = ((RevokeEvent) event).result instanceof RevokeFailEffect ? new MetricEvent(MetricType.RS_FAIL_REVOKE_TOKEN_SDK, 12, 7, null, null, null, null, 120) : new MetricEvent(MetricType.RS_GOOD_REVOKE_TOKEN_SDK, 12, 6, null, null, null, null, 120);
                this.analytics.track(metricEvent);
                StoreImpl store15 = (StoreImpl) this.store;
                // The raw revoke result is stored in RevokeRefresh whichever metric was sent.
                store15.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store15).model.stateFlow.getValue(), new unnamed.RevokeRefresh(((RevokeEvent) event).result), null, false, 6));
            } else if (event.equals(SomeEvent.INSTANCE)) {
                ((StoreImpl) this.store).sendEffect(SomeEffectState.INSTANCE);
            } else if (event instanceof ClearEvent) {
                ((StoreImpl) this.store).sendEffect(ClearEffect.INSTANCE);
            } else if (event instanceof EmptyMarker2) {
                ((StoreImpl) this.store).sendEffect(ClosedEffect.INSTANCE);
            } else if (event instanceof ResetEvent) {
                StoreImpl store16 = (StoreImpl) this.store;
                // Passes null as the state object instead of a new state.
                store16.setState(ScreenStateData.copy((ScreenStateData) ((StoreImpl) store16).model.stateFlow.getValue(), null, null, false, 3));
            } else if (event instanceof HelpersEvent) {
                ((StoreImpl) this.store).sendEffect(new HelpersState(((HelpersEvent) event).config));
            } else if (event instanceof ScenarioEvent) {
                // Marks the model as being in the BNPL helper scenario, then sends EmptyEffect,
                // the same effect that SingletonHolder2 events send.
                HelperScenario helperScenario = HelperScenario.BNPL;
                model = (OrderScreenViewModel2) this.paymentModel;
                model.helperScenario = helperScenario;
                ((StoreImpl) this.store).sendEffect(EmptyEffect.INSTANCE);
            } else if (event instanceof ReturnEvent) {
                ((StoreImpl) this.store).sendEffect(CloseEffect.INSTANCE);
            } else if (event instanceof SessionIdEvent) {
                String sessionId2 = ((SessionIdEvent) event).sessionId;
                model = (OrderScreenViewModel2) this.paymentModel;
                // A null session id throws here, before anything reaches sessionIdState.
                Intrinsics.checkNotNullParameter(sessionId2, "sessionId");
                Logger4 paymentStrategy2 = model.sessionIdState;
                paymentStrategy2.getClass();
                // Pushes the new session id into the model's sessionIdState.
                paymentStrategy2.emit(null, sessionId2);
            } else if (event instanceof DefaultEvent) {
                ((StoreImpl) this.store).sendEffect(DefaultInstanceHolder.INSTANCE);
            } else if (event instanceof OtherStringEvent) {
                ((StoreImpl) this.store).sendEffect(new TextEffect(((OtherStringEvent) event).text));
            } else if (event.equals(TokenRequestEvent.INSTANCE)) {
                ((StoreImpl) this.store).sendEffect(TokenRequestEffect.INSTANCE);
            } else if (event instanceof ErrorEvent) {
                StoreImpl store17 = (StoreImpl) this.store;
                // ErrorEvent keeps its fatal marker inside ErrorEffect; the flag is set either
                // way.
                store17.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store17).model.stateFlow.getValue(), new ErrorEffect(((ErrorEvent) event).error, ((ErrorEvent) event).isFatal), null, true, 2));
            } else if (event instanceof NeedUpdateBindingState) {
                ((OrderScreenViewModel2) this.paymentModel).reset(4);
                // Read after the model reset. Missing merchant data throws MissingMerchantData and
                // skips both the strategy update and the close.
                MerchantData merchantData2 = ((OrderScreenViewModel2) this.paymentModel).merchantData;
                if (merchantData2 == null) {
                    throw MissingMerchantData.INSTANCE;
                }
                // The merchant's binding id is used only when the event asks for a binding update;
                // otherwise PayOnline gets null.
                String bindingId = !((NeedUpdateBindingState) event).needUpdateBinding ? null : merchantData2.getBindingId();
                PayStrategy.PayOnline payOnline = new PayStrategy.PayOnline(bindingId);
                model = (OrderScreenViewModel2) this.paymentModel;
                Logger4 paymentStrategy3 = model.mutablePaymentStrategy;
                paymentStrategy3.getClass();
                // Emits the new PayOnline strategy into the model's mutablePaymentStrategy.
                paymentStrategy3.emit(null, payOnline);
                StoreImpl store18 = (StoreImpl) this.store;
                CloseEffect sideEffect = CloseEffect.INSTANCE;
                // Unlike the other state branches, this one does not copy the current state; it
                // builds a new ScreenStateData around CloseEffect.
                ScreenStateData newState = new ScreenStateData(sideEffect, 6);
                store18.setState(newState);
            } else if (event instanceof PhoneNumberReason) {
                StoreImpl store19 = (StoreImpl) this.store;
                store19.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store19).model.stateFlow.getValue(), new PhoneNumberReasonState(((PhoneNumberReason) event).reason), null, false, 2));
            } else if (event instanceof PhoneEvent) {
                StoreImpl store20 = (StoreImpl) this.store;
                unnamed.ScreenStateData uiState2 = (ScreenStateData) ((StoreImpl) store20).model.stateFlow.getValue();
                String phone = ((PhoneEvent) event).phone;
                int changePhoneNumber = ((PhoneEvent) event).changePhoneNumber;
                // The phone and SID-auth branches only wrap their event fields into a state
                // object, with the flag false.
                store20.setState(unnamed.ScreenStateData.copy(uiState2, new PhoneState(phone, changePhoneNumber), null, false, 2));
            } else if (event instanceof SidAuthEvent) {
                StoreImpl store21 = (StoreImpl) this.store;
                unnamed.ScreenStateData uiState3 = (ScreenStateData) ((StoreImpl) store21).model.stateFlow.getValue();
                SidAuthResultModel result2 = ((SidAuthEvent) event).result;
                SdkAuthRequestBody.AuthMethod authMethod = ((SidAuthEvent) event).authMethod;
                store21.setState(unnamed.ScreenStateData.copy(uiState3, new SidAuthState(result2, authMethod), null, false, 2));
            } else if (event instanceof SidAuthCompleteEvent) {
                ((StoreImpl) this.store).sendEffect(ResetTokenEffect.INSTANCE);
            } else if (event instanceof ProgressEvent) {
                ((OrderScreenViewModel2) this.paymentModel).reset(4);
                // Like the binding update, this resets the model with the same argument before
                // showing CloseEffect, but here the current state is copied.
                StoreImpl store22 = (StoreImpl) this.store;
                store22.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store22).model.stateFlow.getValue(), CloseEffect.INSTANCE, null, false, 6));
            } else if (event instanceof ReviewEvent) {
                StoreImpl store23 = (StoreImpl) this.store;
                // These last three branches copy the current state with a singleton state object
                // and differ only in which singleton they use.
                store23.setState(ScreenStateData.copy((ScreenStateData) ((StoreImpl) store23).model.stateFlow.getValue(), ShowProgress.INSTANCE, null, false, 6));
            } else if (event instanceof SingletonEvent) {
                StoreImpl store24 = (StoreImpl) this.store;
                store24.setState(ScreenStateData.copy((ScreenStateData) ((StoreImpl) store24).model.stateFlow.getValue(), SingletonObject.INSTANCE, null, false, 6));
            } else if (event instanceof EmptySingleton) {
                StoreImpl store25 = (StoreImpl) this.store;
                store25.setState(ScreenStateData.copy((ScreenStateData) ((StoreImpl) store25).model.stateFlow.getValue(), NoneEffect.INSTANCE, null, false, 6));
            }
        }
    }

    /**
     * Maps an OTP-related error kind to a state and a flag, then copies both into the current
     * screen state. RetryError and ErrorTypeE give TimedError with false. ErrorTypeA, B, C and
     * CreateOtpAttemptsExhaustedError give TimedError with true.
     * ConfirmSystemOrInternalErrorEvent, ErrorTypeD and the create-OTP system, timeout,
     * validation, order-not-found, F and G kinds show the fixed system-error message with true.
     * Any other kind is reported and leaves the state unchanged. timerTime is used only for
     * TimedError.
     */
    public final void reportError(LabeledItem stringResId, long timerTime) {
        AbstractState state;
        boolean isError;
        if (stringResId instanceof RetryError) {
            state = new TimedError(stringResId, timerTime);
            isError = false;
        } else if (!(stringResId instanceof ErrorTypeA) && !(stringResId instanceof ErrorTypeB) && !(stringResId instanceof ErrorTypeC)) {
            if (stringResId instanceof ConfirmSystemOrInternalErrorEvent ? true : stringResId instanceof ErrorTypeD) {
                state = new ShowErrorMessage("Системная или внутренняя ошибка");
                isError = true;
            } else if (stringResId instanceof ErrorTypeE) {
                state = new TimedError(stringResId, timerTime);
                isError = false;
            } else {
                if (stringResId instanceof CreateOtpAttemptsExhaustedError) {
                    state = new TimedError(stringResId, timerTime);
                } else if (stringResId instanceof CreateOtpSystemOrInternalError ? true : stringResId instanceof OtpTimeoutError ? true : stringResId instanceof CreateOtpValidationError ? true : stringResId instanceof ErrorTypeF ? true : stringResId instanceof OtpOrderNotFoundError ? true : stringResId instanceof ErrorTypeG) {
                    state = new ShowErrorMessage("Системная или внутренняя ошибка");
                } else {
                    NoWhenBranchFailures.report();
                    return;
                }
                // Reached only by the attempts-exhausted and system-message cases, which both set
                // the flag.
                isError = true;
            }
        } else {
            state = new TimedError(stringResId, timerTime);
            isError = true;
        }
        StoreImpl store = (StoreImpl) this.store;
        store.setState(unnamed.ScreenStateData.copy((ScreenStateData) ((StoreImpl) store).model.stateFlow.getValue(), state, null, isError, 2));
    }
}
