/*
 * Decides which payment hint to show for the current order. It reads snapshot values from the
 * card-list, BNPL-plan and merchant-info flows taken from the payment state, and from the current
 * payment-tool selection. buildHints drives the decision and calls hasCards, hasBnpl and
 * getSelectedToolAmount many times. These helpers read the flows again on every call and cache
 * nothing, so they all see the same live state. Each branch adds at most one hint to a set, which
 * is then sorted with HintPriorityComparator.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import spay.sdk.api.SPayHelpers;
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.bnpl.BnplPayment;
import spay.sdk.domain.model.response.bnpl.GraphBnpl;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class SPayHintsBuilder {

    public final PaymentMethodsHolder paymentMethodsHolder;

    public final ScreenState3 paymentState;

    public final SelectedPaymentToolSource selectedPaymentToolSource;

    public final SelectedSpaySourceFlow selectedSpaySourceFlow;

    /**
     * Card-list response flow, which every amount and availability check reads.
     */
    public final Logger4 cardsFlow;

    /**
     * BNPL payment-plan flow. While it holds null, hasBnpl returns false.
     */
    public final Logger4 bnplPlanFlow;

    public final SharedFlowWrapper merchantInfoFlow;

    public SPayHintsBuilder(PaymentMethodsHolder paymentMethodsHolder, ScreenState3 paymentState, SelectedPaymentToolSource selectedPaymentToolSource, SelectedSpaySourceFlow selectedSpaySourceFlow) {
        this.paymentMethodsHolder = paymentMethodsHolder;
        this.paymentState = paymentState;
        this.selectedPaymentToolSource = selectedPaymentToolSource;
        this.selectedSpaySourceFlow = selectedSpaySourceFlow;
        // paymentState must be an OrderScreenViewModel2, or this cast throws ClassCastException.
        OrderScreenViewModel2 screenViewModel = (OrderScreenViewModel2) paymentState;
        this.cardsFlow = screenViewModel.listOfCards;
        this.bnplPlanFlow = screenViewModel.bnplPaymentPlan;
        this.merchantInfoFlow = screenViewModel.merchantInfo;
    }

    public final List buildHints() {
        String safeText;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        SharedFlowWrapper selection = ((PaymentToolSelector) this.selectedPaymentToolSource).selectionState;
        AbstractState currentState = ((PaymentToolSelectionState) selection.upstream.getValue()).state;
        // hasHelpers is true when the current selection state is a HelpersState. Its banners, or
        // an empty list otherwise, feed the single-banner and multi-banner hints.
        HelpersState helpersState = (currentState instanceof HelpersState ? (HelpersState) currentState : null);
        boolean hasHelpers = helpersState != null;
        AbstractState currentState2 = ((PaymentToolSelectionState) selection.upstream.getValue()).state;
        HelpersState helpersState2 = (currentState2 instanceof HelpersState ? (HelpersState) currentState2 : null);
        EmptyItemList emptyList = EmptyItemList.instance;
        List list2;
        if (helpersState2 == null || (list2 = helpersState2.helpers.getBanners()) == null) {
            list2 = emptyList;
        }
        // hasCards means that the selected card amount does not exceed the order amount. With no
        // helpers and no BNPL, that gives the plain not-enough-money hint.
        if (!hasHelpers && hasCards() && !hasBnpl()) {
            linkedHashSet.add(new SpayHint(1, new LocalizedMessage(R.string.spay_helper_hint_not_enough_money, emptyList)));
        } else if (hasHelpers || getSelectedToolAmount() == 0 || !hasCards() || !hasBnpl()
                || !PaymentMethodChecks.isEnabled(this.paymentMethodsHolder, PaymentMethodType.BNPL, InitiatorType.BY_SYSTEM)
                || PaymentMethodChecks.isEnabled(this.paymentMethodsHolder, PaymentMethodType.BNPL, InitiatorType.BY_USER)) {
            boolean showAllHelpers = false;
            boolean bindingNeeded;
            // The merchant binding check runs only when there are no helpers and the selected
            // amount is nonzero. When binding is needed, its hint replaces every helper hint.
            if (!hasHelpers && getSelectedToolAmount() != 0) {
                ListOfCardsResponseBody.MerchantInfo merchantInfo = (ListOfCardsResponseBody.MerchantInfo) this.merchantInfoFlow.upstream.getValue();
                bindingNeeded = merchantInfo != null ? Intrinsics.areEqual(merchantInfo.getBindingIsNeeded(), Boolean.TRUE) : false;
            } else {
                bindingNeeded = false;
            }
            if (bindingNeeded) {
                ListOfCardsResponseBody.MerchantInfo merchantInfo = (ListOfCardsResponseBody.MerchantInfo) this.merchantInfoFlow.upstream.getValue();
                if (merchantInfo == null || (safeText = merchantInfo.getBindingSafeText()) == null) {
                    // Missing merchant info or safe text still produces the binding hint, with
                    // empty text.
                    safeText = "";
                }
                linkedHashSet.add(new SpayHint(0, new MerchantNameHolder(safeText)));
            } else {
                EmptyMarker5 emptyMarker5;
                // With helpers, cards that fall short, no BNPL, and both the credit-card and SBP
                // helpers available, the promo hint from the card list is shown if present. If it
                // is absent, nothing is added and the later branches are not tried.
                if (hasHelpers && hasCards() && !hasBnpl() && ((OrderScreenViewModel2) this.paymentState).availableHelpers.contains(SPayHelpers.CREDIT_CARD) && ((OrderScreenViewModel2) this.paymentState).availableHelpers.contains(SPayHelpers.SBP)) {
                    ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) this.cardsFlow.getValue();
                    if (listOfCardsResponseBody != null) {
                        ListOfCardsResponseBody.PromoInfo promoInfo = listOfCardsResponseBody.getPromoInfo();
                        if (promoInfo != null) {
                            String promoHint = promoInfo.getHint();
                            if (promoHint != null) {
                                linkedHashSet.add(new SpayHint(1, new MerchantNameHolder(promoHint)));
                            }
                        }
                    }
                } else if (hasHelpers && getSelectedToolAmount() != 0 && hasCards() && !hasBnpl() && !((OrderScreenViewModel2) this.paymentState).availableHelpers.contains(SPayHelpers.CREDIT_CARD) && ((OrderScreenViewModel2) this.paymentState).availableHelpers.contains(SPayHelpers.SBP)) {
                    // Only SBP is available, without credit card, and the amount is nonzero, so
                    // the transfer variant of the not-enough-money hint is shown.
                    linkedHashSet.add(new SpayHint(2, new LocalizedMessage(R.string.spay_helper_hint_not_enough_money_transfer, emptyList)));
                } else if (hasHelpers && getSelectedToolAmount() != 0 && hasCards() && !hasBnpl() && ((OrderScreenViewModel2) this.paymentState).availableHelpers.contains(SPayHelpers.CREDIT_CARD) && !((OrderScreenViewModel2) this.paymentState).availableHelpers.contains(SPayHelpers.SBP)) {
                    // Only credit card is available, without SBP, so the credit-card variant is
                    // shown.
                    linkedHashSet.add(new SpayHint(2, new LocalizedMessage(R.string.spay_helper_hint_not_enough_money_credit_card, emptyList)));
                } else if (!hasHelpers || list2.size() != 1 || ((ListOfCardsResponseBody.PromoInfo.BannerData) CollectionsKt.first(list2)).getHint() == null) {
                    if (hasHelpers && list2.size() > 1) {
                        // Count the banners that belong to the known SPay helper types
                        ArrayList arrayList = new ArrayList();
                        for (Object item : list2) {
                            ListOfCardsResponseBody.PromoInfo.BannerData data = (ListOfCardsResponseBody.PromoInfo.BannerData) item;
                            if (Intrinsics.areEqual(data.getType(), SPayHelpers.BNPL.getTag()) || Intrinsics.areEqual(data.getType(), SPayHelpers.CREDIT_CARD.getTag()) || Intrinsics.areEqual(data.getType(), SPayHelpers.SBP.getTag())) {
                                arrayList.add(item);
                            }
                        }
                        // Two or more recognised banners show the all-helpers text. For example,
                        // banners tagged BNPL and SBP plus one unknown tag count as 2 and qualify.
                        if (arrayList.size() >= 2) {
                            showAllHelpers = true;
                        }
                    }
                    if (showAllHelpers) {
                        linkedHashSet.add(new SpayHint(3, new LocalizedMessage(R.string.spay_all_helpers_text, emptyList)));
                    }
                } else {
                    // A single BNPL banner gets the localised BNPL text. Any other single banner
                    // shows its own hint, which the condition above has already found to be
                    // non-null.
                    if (Intrinsics.areEqual(((ListOfCardsResponseBody.PromoInfo.BannerData) CollectionsKt.first(list2)).getType(), SPayHelpers.BNPL.getTag())) {
                        emptyMarker5 = new LocalizedMessage(R.string.spay_bnpl_helper_text, emptyList);
                    } else {
                        String hint = ((ListOfCardsResponseBody.PromoInfo.BannerData) CollectionsKt.first(list2)).getHint();
                        Objects.requireNonNull(hint);
                        emptyMarker5 = new MerchantNameHolder(hint);
                    }
                    linkedHashSet.add(new SpayHint(3, emptyMarker5));
                }
            }
        } else {
            // Reached only when there are no helpers, the selected amount is nonzero, the cards
            // fall short, a BNPL plan covers the amount, and BNPL is enabled by the system but not
            // by the user.
            linkedHashSet.add(new SpayHint(2, new LocalizedMessage(R.string.spay_helper_hint_not_enough_money_but_enough_to_pay_BNPL, emptyList)));
        }
        // Returns a new sorted list. An empty set gives an empty list.
        return CollectionsKt.sortedWith(linkedHashSet, new HintPriorityComparator());
    }

    public final boolean hasBnpl() {
        Long l;
        List<BnplPayment> payments;
        BnplPayment bnplPayment;
        Long valueOf4 = null;
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) this.cardsFlow.getValue();
        ListOfCardsResponseBody.PaymentToolInfo paymentTool;
        Collection toolList;
        // True only when the card list is non-empty, a plan exists, BNPL is enabled by the system,
        // and the largest card amount is at least the plan's first payment.
        if (listOfCardsResponseBody != null && (paymentTool = listOfCardsResponseBody.getPaymentToolInfo()) != null) {
            toolList = paymentTool.getToolList();
        } else {
            toolList = null;
        }
        if (toolList != null && !toolList.isEmpty()) {
            ListOfCardsResponseBody listOfCardsResponseBody2 = (ListOfCardsResponseBody) this.cardsFlow.getValue();
            ListOfCardsResponseBody.PaymentToolInfo paymentTool2;
            List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList2;
            if (listOfCardsResponseBody2 == null || (paymentTool2 = listOfCardsResponseBody2.getPaymentToolInfo()) == null || (toolList2 = paymentTool2.getToolList()) == null) {
                l = null;
            } else {
                // Largest amount among the available cards
                Iterator<ListOfCardsResponseBody.PaymentToolInfo.Tool> it = toolList2.iterator();
                if (!it.hasNext()) {
                    CollectionErrors.throwEmpty();
                    return false;
                }
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = it.next().getAmountData();
                Long valueOf = amountData != null ? amountData.getAmount() : null;
                // Missing amounts count as 0. For example, cards of 300 and 500 give a maximum of
                // 500.
                Long maxAmount = valueOf != null ? valueOf.longValue() : 0L;
                while (it.hasNext()) {
                    ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = it.next().getAmountData();
                    Long valueOf2 = amountData2 != null ? amountData2.getAmount() : null;
                    Long valueOf3 = valueOf2 != null ? valueOf2.longValue() : 0L;
                    if (maxAmount.compareTo(valueOf3) < 0) {
                        maxAmount = valueOf3;
                    }
                }
                l = maxAmount;
            }
            long longValue = l != null ? l.longValue() : 0;
            PaymentPlanBnplResponseBody paymentPlanBnplResponseBody = (PaymentPlanBnplResponseBody) this.bnplPlanFlow.getValue();
            if (paymentPlanBnplResponseBody != null) {
                GraphBnpl graphBnpl = paymentPlanBnplResponseBody.getGraphBnpl();
                // An empty payment list has no first payment and leaves the amount unset.
                if (graphBnpl != null && (payments = graphBnpl.getPayments()) != null && (bnplPayment = CollectionsKt.firstOrNull(payments)) != null) {
                    valueOf4 = bnplPayment.getAmount();
                }
            }
            // Example: a maximum of 500 against a first payment of 400 passes. A plan with no
            // readable first payment is compared against 0.
            if (longValue >= (valueOf4 != null ? valueOf4.longValue() : 0) && this.bnplPlanFlow.getValue() != null && PaymentMethodChecks.isEnabled(this.paymentMethodsHolder, PaymentMethodType.BNPL, InitiatorType.BY_SYSTEM)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasCards() {
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) this.cardsFlow.getValue();
        ListOfCardsResponseBody.PaymentToolInfo paymentTool;
        Collection toolList;
        if (listOfCardsResponseBody != null && (paymentTool = listOfCardsResponseBody.getPaymentToolInfo()) != null) {
            toolList = paymentTool.getToolList();
        } else {
            toolList = null;
        }
        // True when cards exist and the selected or fallback amount is no more than the order
        // amount. For example, 300 against an order of 500 is true, and 600 against 500 is false.
        return toolList != null && !toolList.isEmpty() && getSelectedToolAmount() <= getOrderAmount();
    }

    public final long getOrderAmount() {
        ListOfCardsResponseBody.OrderInfo orderInfo;
        ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount;
        Long valueOf = null;
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) this.cardsFlow.getValue();
        // The order amount is widened to long. Any missing level in the chain gives 0.
        if (!(listOfCardsResponseBody == null || (orderInfo = listOfCardsResponseBody.getOrderInfo()) == null || (orderAmount = orderInfo.getOrderAmount()) == null)) {
            valueOf = Long.valueOf(((long) orderAmount.getAmount()));
        }
        if (valueOf != null) {
            return valueOf.longValue();
        }
        return 0;
    }

    public final long getSelectedToolAmount() {
        // The explicitly selected tool wins if it has amount data. A selected tool without amount
        // data falls through to the card list.
        ListOfCardsResponseBody.PaymentToolInfo.Tool selectedTool = ((PaymentToolSelectionState) ((PaymentToolSelector) this.selectedPaymentToolSource).selectionState.upstream.getValue()).tool;
        if (selectedTool != null) {
            ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = selectedTool.getAmountData();
            if (amountData != null) {
                return amountData.getAmount();
            }
        }
        // Otherwise use the priority card, then the first card
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) this.cardsFlow.getValue();
        Long l = null;
        if (listOfCardsResponseBody != null) {
            ListOfCardsResponseBody.PaymentToolInfo paymentTool = listOfCardsResponseBody.getPaymentToolInfo();
            if (paymentTool != null) {
                List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList = paymentTool.getToolList();
                if (toolList != null) {
                    ListOfCardsResponseBody.PaymentToolInfo.Tool priorityTool = null;
                    for (ListOfCardsResponseBody.PaymentToolInfo.Tool tool : toolList) {
                        // Only the first priority card is taken. If it has no amount data, the
                        // first card in the list is used, not a later priority card.
                        if (tool.getPriorityCard()) {
                            priorityTool = tool;
                            break;
                        }
                    }
                    if (priorityTool != null) {
                        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = priorityTool.getAmountData();
                        if (amountData2 != null) {
                            return amountData2.getAmount();
                        }
                    }
                }
            }
        }
        ListOfCardsResponseBody listOfCardsResponseBody2 = (ListOfCardsResponseBody) this.cardsFlow.getValue();
        if (listOfCardsResponseBody2 != null) {
            ListOfCardsResponseBody.PaymentToolInfo paymentTool2 = listOfCardsResponseBody2.getPaymentToolInfo();
            if (paymentTool2 != null) {
                List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList2 = paymentTool2.getToolList();
                if (toolList2 != null) {
                    // An empty tool list gives no amount. It is reached only when no priority
                    // card amount was found.
                    ListOfCardsResponseBody.PaymentToolInfo.Tool tool3 = toolList2.isEmpty() ? null : toolList2.get(0);
                    if (tool3 != null) {
                        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData3 = tool3.getAmountData();
                        if (amountData3 != null) {
                            l = amountData3.getAmount();
                        }
                    }
                }
            }
        }
        if (l != null) {
            return l.longValue();
        }
        // 0 when no amount data is found anywhere. In buildHints this counts as a zero selected
        // amount.
        return 0;
    }

    public final boolean needsBinding() {
        ListOfCardsResponseBody.MerchantInfo merchantInfo;
        // True only when the order amount is 0 and the merchant info's binding flag is TRUE. A
        // null flag counts as false.
        if (getOrderAmount() != 0 || (merchantInfo = (ListOfCardsResponseBody.MerchantInfo) this.merchantInfoFlow.upstream.getValue()) == null || !Intrinsics.areEqual(merchantInfo.getBindingIsNeeded(), Boolean.TRUE)) {
            return false;
        }
        return true;
    }
}
