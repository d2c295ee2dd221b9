/*
 * Holds the payment order screen's state: the last session-id, card-list and payment-plan
 * responses, plus value flows that observers read. Setting cards or a plan joins the stored card
 * list and plan into one OrderScreenDataResponse on orderScreenDataFlow, so the screen sees both
 * once both exist. The plan setters only do this when the cards were loaded with the FALSE
 * strategy flag. reset clears a chosen group of this state, and the getters read the stored
 * responses with fallbacks such as "-1" for the session id and 0 for the amount.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.List;

import spay.sdk.domain.model.FraudMonInfo;
import spay.sdk.domain.model.HelperScenario;
import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.PayStrategy;
import spay.sdk.domain.model.response.ContentResponse;
import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBodyKt;
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.SessionIdResponseBody;
import spay.sdk.domain.model.response.bnpl.BnplPayment;
import spay.sdk.domain.model.response.bnpl.GraphBnpl;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody;

public final class OrderScreenViewModel2 implements ScreenState3 {
    public MerchantData merchantData;
    /**
     * The strategy flag the stored card list was requested with. cardsResponseFor compares against
     * it, so a plan is only joined with cards fetched under the same flag.
     */
    public Boolean cardsRequestFlag;
    public ContentResponse.Success sessionIdResponse;
    public ContentResponse.Success listOfCardsResponse;
    public ContentResponse.Success paymentPlanResponse;
    public String sessionText;
    public String extraText;
    public boolean sessionFlag;
    public FraudMonInfo fraudMonInfo;
    public int storedNumber;
    public HelperScenario helperScenario;
    public StateHolder stateHolder = new StateHolder();
    public final MutableValueFlow resultFlow = ValueFlows.create(null);
    public final MutableValueFlow enabledFlow = ValueFlows.create(Boolean.TRUE);
    public final ReadOnlyValueFlow enabledState = FlowAdapters.asReadOnly(enabledFlow);
    public final MutableValueFlow orderScreenDataFlow = ValueFlows.create(null);
    /**
     * Each ReadOnlyValueFlow wraps the mutable flow declared just before it. getPaymentAmount and
     * setCardsData read the current order data through orderScreenDataState.source.
     */
    public final ReadOnlyValueFlow orderScreenDataState = FlowAdapters.asReadOnly(orderScreenDataFlow);
    public final MutableValueFlow extraFlow = ValueFlows.create(null);
    public final MutableValueFlow selectionFlow = ValueFlows.create(null);
    public final MutableValueFlow paymentPlanFlow;
    public final MutableValueFlow listOfCardsFlow;
    public final MutableValueFlow bannerListFlow;
    public final MutableValueFlow merchantInfoFlow;
    public final ReadOnlyValueFlow merchantInfoState;
    public final String defaultText;
    public final LinkedHashSet entries;
    public final MutableValueFlow sessionIdFlow;
    public final MutableValueFlow counterFlow;
    public final ReadOnlyValueFlow counterState;
    public final MutableValueFlow toolSelectionFlow;
    public final ReadOnlyValueFlow toolSelectionState;
    public final MutableValueFlow payStrategyFlow;
    public final ReadOnlyValueFlow payStrategyState;
    public String currentText;

    public OrderScreenViewModel2(CoroutineScope scope) {
        // At this point paymentPlanResponse and listOfCardsResponse still hold their default null,
        // so both flows start at null.
        ContentResponse.Success initialPlan = this.paymentPlanResponse;
        paymentPlanFlow = ValueFlows.create(
                initialPlan != null ? (PaymentPlanBnplResponseBody) initialPlan.getData() : null);
        ContentResponse.Success initialCards = this.listOfCardsResponse;
        listOfCardsFlow = ValueFlows.create(
                initialCards != null ? (ListOfCardsResponseBody) initialCards.getData() : null);
        bannerListFlow = ValueFlows.create(null);
        merchantInfoFlow = ValueFlows.create(null);
        merchantInfoState = FlowAdapters.asReadOnly(merchantInfoFlow);
        defaultText = "";
        entries = new LinkedHashSet<>();
        // "-1" matches the value getSessionId returns when no session id is stored.
        sessionIdFlow = ValueFlows.create("-1");
        counterFlow = ValueFlows.create(0);
        counterState = FlowAdapters.asReadOnly(counterFlow);
        toolSelectionFlow = ValueFlows.create(new ToolSelection());
        toolSelectionState = FlowAdapters.asReadOnly(toolSelectionFlow);
        payStrategyFlow = ValueFlows.create(PayStrategy.BasePay.INSTANCE);
        payStrategyState = FlowAdapters.asReadOnly(payStrategyFlow);
        currentText = "";
    }

    public final long getPaymentAmount() {
        // Walks from the order data to the plan, the BNPL graph, its payments and the first
        // payment, and returns that payment's amount. A null at any link yields 0. Example:
        // payments of 2500 and 1800 return 2500.
        OrderScreenDataResponse orderData = (OrderScreenDataResponse) orderScreenDataState.source.getValue();
        PaymentPlanBnplResponseBody planResponse;
        GraphBnpl graphBnpl;
        List<BnplPayment> payments;
        BnplPayment first;
        Long amount;
        if (orderData != null && (planResponse = orderData.getPaymentPlanBnplResponseBody()) != null
                && (graphBnpl = planResponse.getGraphBnpl()) != null
                && (payments = graphBnpl.getPayments()) != null
                && (first = CollectionHelpers.firstOrNull(payments)) != null) {
            amount = first.getAmount();
        } else {
            amount = null;
        }
        if (amount != null) {
            return amount;
        }
        return 0L;
    }

    public final ContentResponse.Success cardsResponseFor(Boolean flag) {
        // Returns the stored card list only when it was loaded with the same flag.
        // Intrinsics.areEqual treats two nulls as equal, so a null flag matches a null stored
        // flag.
        if (Intrinsics.areEqual(cardsRequestFlag, flag)) {
            ContentResponse.Success cardsResponse = this.listOfCardsResponse;
            if (cardsResponse != null) {
                return cardsResponse;
            }
        }
        return null;
    }

    public final void reset(int stage) {
        // A zero stage is rejected by throwing a NullPointerException before any state changes.
        if (stage == 0) {
            throw null;
        }
        // The ordinal from EnumOrdinals picks which group is cleared; any other ordinal leaves
        // everything as it is.
        int step = EnumOrdinals.ordinalOf(stage);
        MutableValueFlow resultFlow = this.resultFlow;
        MutableValueFlow selectionFlow = this.selectionFlow;
        switch (step) {
            // Step 0 drops only the session response, step 1 the card list and the selection, and
            // step 2 the plan. Each of them also clears resultFlow.
            case 0:
                this.sessionIdResponse = null;
                resultFlow.setValue(null);
                return;
            case 1:
                listOfCardsResponse = null;
                resultFlow.setValue(null);
                selectionFlow.setValue(null);
                return;
            case 2:
                paymentPlanResponse = null;
                resultFlow.setValue(null);
                return;
            // Step 3 clears all three responses together with the order screen data, the session
            // text and the selection, but keeps the plan and card flows.
            case 3:
                this.sessionIdResponse = null;
                listOfCardsResponse = null;
                paymentPlanResponse = null;
                resultFlow.setValue(null);
                updateOrderScreen(null);
                sessionText = null;
                selectionFlow.setValue(null);
                return;
            // Step 4 is the full reset. It also empties the plan and card flows, the session flag
            // and fraud info, updates the counter with 0, installs a fresh ToolSelection and drops
            // merchantData.
            case 4:
                paymentPlanFlow.setValue(null);
                listOfCardsFlow.setValue(null);
                this.sessionIdResponse = null;
                listOfCardsResponse = null;
                paymentPlanResponse = null;
                resultFlow.setValue(null);
                updateOrderScreen(null);
                sessionText = null;
                selectionFlow.setValue(null);
                sessionFlag = false;
                fraudMonInfo = null;
                counterFlow.updateState(null, 0);
                toolSelectionFlow.updateState(null, new ToolSelection());
                merchantData = null;
                return;
            // Step 5 only forgets the merchant data.
            case 5:
                merchantData = null;
                return;
            default:
                return;
        }
    }

    public final void setPaymentPlan(ContentResponse.Success planResponse) {
        // The response must be non-null, since getData is called on it. The plan flow is updated
        // right away, even when no cards are stored yet.
        this.paymentPlanResponse = planResponse;
        PaymentPlanBnplResponseBody planBody = (PaymentPlanBnplResponseBody) planResponse.getData();
        paymentPlanFlow.setValue(planBody);
        // Combined data is built only when cards were stored with the FALSE flag and have a body.
        // Otherwise orderScreenDataFlow becomes null, which drops any earlier combined value.
        ContentResponse.Success cardsSuccess = cardsResponseFor(Boolean.FALSE);
        PaymentPlanBnplResponseBody planData = null;
        Object orderData = null;
        if (cardsSuccess != null) {
            ListOfCardsResponseBody cards = (ListOfCardsResponseBody) cardsSuccess.getData();
            if (cards != null) {
                ContentResponse.Success plan = this.paymentPlanResponse;
                if (plan != null) {
                    planData = (PaymentPlanBnplResponseBody) plan.getData();
                }
                // Here there are no spasibo bonuses and moreThanOneCard is false; setCardsData
                // computes that flag when cards arrive.
                orderData = new OrderScreenDataResponse(cards, planData, null, false, 8, null);
            }
        }
        orderScreenDataFlow.setValue(orderData);
    }

    public final void setCardsData(ContentResponse.Success cardsResponse, Boolean strategyFlag) {
        this.listOfCardsResponse = cardsResponse;
        cardsRequestFlag = strategyFlag;
        ListOfCardsResponseBody cardsBody = (ListOfCardsResponseBody) cardsResponse.getData();
        OrderScreenDataResponse orderData = null;
        ListOfCardsResponseBody.PromoInfo promoInfo;
        List<ListOfCardsResponseBody.PromoInfo.BannerData> banners;
        // Banners are null when the body or its promo info is missing, and merchant info is null
        // when the body is missing.
        if (cardsBody != null && (promoInfo = cardsBody.getPromoInfo()) != null) {
            banners = promoInfo.getBannerList();
        } else {
            banners = null;
        }
        bannerListFlow.setValue(banners);
        ListOfCardsResponseBody merchantSource = (ListOfCardsResponseBody) cardsResponse.getData();
        ListOfCardsResponseBody.MerchantInfo merchantInfo = merchantSource != null ? merchantSource.getMerchantInfo() : null;
        merchantInfoFlow.setValue(merchantInfo);
        Object cardsPayload = this.listOfCardsResponse.getData();
        listOfCardsFlow.setValue(cardsPayload);
        // The flag was just stored, so this compares it with itself and returns the response
        // passed in; orderData is built whenever that response has a body.
        ContentResponse.Success selectedData = cardsResponseFor(strategyFlag);
        if (selectedData != null) {
            ListOfCardsResponseBody cards = (ListOfCardsResponseBody) selectedData.getData();
            if (cards != null) {
                ContentResponse.Success plan = this.paymentPlanResponse;
                PaymentPlanBnplResponseBody planData = plan != null ? (PaymentPlanBnplResponseBody) plan.getData() : null;
                OrderScreenDataResponse currentData = (OrderScreenDataResponse) orderScreenDataState.source.getValue();
                boolean moreThanOneCard = true;
                // Once the current data says there is more than one card, that stays true.
                // Otherwise the result is true when additionalCards is TRUE or there is more than
                // one tool. Examples: additionalCards null with 2 tools gives true; null with 1
                // tool or no list gives false; FALSE with 3 tools gives false.
                if (currentData == null || !currentData.getMoreThanOneCard()) {
                    if (!Intrinsics.areEqual(cards.getPaymentToolInfo().getAdditionalCards(), Boolean.TRUE)) {
                        List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList = cards.getPaymentToolInfo()
                                .getToolList();
                        if (toolList == null || toolList.size() <= 1) {
                            moreThanOneCard = false;
                        }
                    }
                    // the explicit additional-cards flag, when present, overrides the tool count
                    if (moreThanOneCard) {
                        Boolean additionalCards = cards.getPaymentToolInfo().getAdditionalCards();
                        if (additionalCards != null) {
                            moreThanOneCard = additionalCards;
                        }
                    }
                }
                // The plan stored so far is joined in, so cards that arrive after a plan keep that
                // plan.
                orderData = new OrderScreenDataResponse(cards, planData, null, moreThanOneCard);
            }
        }
        orderScreenDataFlow.setValue(orderData);
    }

    public final void updateOrderScreen(OrderScreenDataResponse payload) {
        MutableValueFlow flow = this.orderScreenDataFlow;
        // A null payload clears the order screen data. A non-null payload only updates existing
        // data: with no current data the flow is set to null and the payload is dropped.
        if (payload != null) {
            OrderScreenDataResponse current = (OrderScreenDataResponse) orderScreenDataState.source.getValue();
            OrderScreenDataResponse updated;
            if (current != null) {
                ListOfCardsResponseBody listOfCardsResponseBody = payload.getListOfCardsResponseBody();
                PaymentPlanBnplResponseBody paymentPlanBnplResponseBody = payload.getPaymentPlanBnplResponseBody();
                SpasiboBonusesResponseBody spasiboBonusesResponseBody = payload.getSpasiboBonusesResponseBody();
                // Unlike setCardsData, an explicit additionalCards FALSE does not override here:
                // FALSE with 3 tools yields true, and with 1 tool yields false. The payload's card
                // body and its payment tool info must be non-null.
                boolean hasAdditionalCards = Intrinsics.areEqual(
                        payload.getListOfCardsResponseBody().getPaymentToolInfo().getAdditionalCards(), Boolean.TRUE);
                boolean moreThanOneCard = true;
                if (!hasAdditionalCards) {
                    List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList = payload.getListOfCardsResponseBody()
                            .getPaymentToolInfo().getToolList();
                    if (toolList == null || toolList.size() <= 1) {
                        moreThanOneCard = false;
                    }
                }
                updated = current.copy(listOfCardsResponseBody, paymentPlanBnplResponseBody,
                        spasiboBonusesResponseBody, moreThanOneCard);
            } else {
                updated = null;
            }
            flow.setValue(updated);
        } else {
            flow.setValue(null);
        }
    }

    public final void setPartsPaymentPlan(PartsPaymentPlanBnplResponseBody partsPlan) {
        // The parts plan is converted to the regular plan body and wrapped as a success response,
        // then follows the same path as setPaymentPlan.
        PaymentPlanBnplResponseBody mappedPlan = PartsPaymentPlanBnplResponseBodyKt.mapToPaymentPlanBnplResponseBody(partsPlan);
        this.paymentPlanResponse = new ContentResponse.Success<>(mappedPlan);
        PaymentPlanBnplResponseBody planBody = (PaymentPlanBnplResponseBody) this.paymentPlanResponse.getData();
        paymentPlanFlow.setValue(planBody);
        ContentResponse.Success cardsData = cardsResponseFor(Boolean.FALSE);
        PaymentPlanBnplResponseBody planData = null;
        Object orderData = null;
        if (cardsData != null) {
            ListOfCardsResponseBody cards = (ListOfCardsResponseBody) cardsData.getData();
            if (cards != null) {
                ContentResponse.Success plan = this.paymentPlanResponse;
                if (plan != null) {
                    planData = (PaymentPlanBnplResponseBody) plan.getData();
                }
                orderData = new OrderScreenDataResponse(cards, planData, null, false, 8, null);
            }
        }
        orderScreenDataFlow.setValue(orderData);
    }

    public final List getToolList() {
        // Returns the stored card list's tools, or null if the response, its body or its payment
        // tool info is missing.
        ContentResponse.Success cardsResponse = this.listOfCardsResponse;
        if (cardsResponse != null) {
            ListOfCardsResponseBody cards = (ListOfCardsResponseBody) cardsResponse.getData();
            if (cards != null) {
                ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo = cards.getPaymentToolInfo();
                if (paymentToolInfo != null) {
                    return paymentToolInfo.getToolList();
                }
            }
        }
        return null;
    }

    public final MerchantData getMerchantData() {
        Object merchant;
        try {
            // The throw and catch turn an unset merchantData into a Failure, which is returned as
            // null, so the net result is merchantData itself.
            merchant = merchantData;
            if (merchant == null) {
                throw NullValueException.INSTANCE;
            }
        } catch (Throwable e) {
            merchant = new Result2.Failure(e);
        }
        return (MerchantData) (merchant instanceof Result2.Failure ? null : merchant);
    }

    public final String getSessionId() {
        // Falls back to "-1" when the session response, its body or its id is missing.
        ContentResponse.Success sessionResponse = this.sessionIdResponse;
        if (sessionResponse != null) {
            SessionIdResponseBody sessionData = (SessionIdResponseBody) sessionResponse.getData();
            if (sessionData != null) {
                String id = sessionData.getSessionId();
                if (id != null) {
                    return id;
                }
            }
        }
        return "-1";
    }

    public final SessionIdResponseBody getSessionBody() {
        ContentResponse.Success sessionResponse = this.sessionIdResponse;
        // Returns null when no session response is stored, otherwise that response's body.
        if (sessionResponse != null) {
            return (SessionIdResponseBody) sessionResponse.getData();
        }
        return null;
    }
}
