/*
 * Coroutine body that picks a payment tool for the BnplViewModel and stores the choice in the
 * payment router's state. It reads the card list from the view model's cardsFlow and the current
 * selection from the router. Card amounts are compared against the payment amount taken from the
 * ScreenState3 it was given. invoke builds a fresh instance through create for each call and runs
 * it at once, yielding the chosen tool or null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class LoadPaymentToolCoroutine extends SuspendLambdaBase implements Func2 {
    public final BnplViewModel viewModel;
    public final ScreenState3 amountLimit;

    public LoadPaymentToolCoroutine(BnplViewModel bnplViewModel, ScreenState3 amountLimit, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bnplViewModel;
        this.amountLimit = amountLimit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, which captures the same view model and amount source
        // together with the new continuation.
        return new LoadPaymentToolCoroutine(this.viewModel, this.amountLimit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPaymentToolCoroutine) create((ListOfCardsResponseBody) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Keeps the selected tool if any; otherwise picks a priority card covering the amount,
    // then any card covering the amount, then the first card, and stores the choice.
    @Override
    public final Object invokeSuspend(Object obj) {
        ListOfCardsResponseBody.PaymentToolInfo.Tool tool;
        Long l;
        ListOfCardsResponseBody.PaymentToolInfo.Tool tool2;
        ListOfCardsResponseBody.PaymentToolInfo.Tool tool3;
        List<ListOfCardsResponseBody.PaymentToolInfo.Tool> tools;
        // The resume value goes to ResultChecks.throwOnFailure first; the tool search starts only
        // after that returns.
        ResultChecks.throwOnFailure(obj);
        BnplViewModel bnplViewModel = viewModel;
        SharedFlowWrapper sharedFlowWrapper = bnplViewModel.cardsFlow;
        PaymentRouter router = bnplViewModel.router;
        // An already selected tool wins and skips all three passes, but it is still written back
        // below.
        tool = ((ToolSelectionState) ((PaymentRouterImpl) router).state.flow.getValue()).selectedTool;
        if (tool == null) {
            ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) sharedFlowWrapper.flow.getValue();
            ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo;
            List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList;
            // A missing response, tool info or tool list makes this pass yield null. The next pass
            // then runs and re-reads the flow, hitting the same gap unless the flow changed in
            // between.
            if (listOfCardsResponseBody == null || (paymentToolInfo = listOfCardsResponseBody.getPaymentToolInfo()) == null || (toolList = paymentToolInfo.getToolList()) == null) {
                tool = null;
            } else {
                Iterator<ListOfCardsResponseBody.PaymentToolInfo.Tool> it = toolList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        tool2 = null;
                        break;
                    }
                    tool2 = it.next();
                    // First pass: only priority cards qualify, and the first one in list order
                    // whose amount covers the payment is taken.
                    if (tool2.getPriorityCard()) {
                        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = tool2.getAmountData();
                        if (amountData == null) {
                            l = null;
                        } else {
                            l = new Long(amountData.getAmount());
                        }
                        // A card without amount data counts as 0, so it qualifies only when the
                        // payment amount is 0 or less. Equal amounts qualify: with a payment of
                        // 500, a priority card holding 500 is chosen.
                        if ((l == null ? 0L : l.longValue()) >= ((OrderScreenViewModel2) this.amountLimit).getPaymentAmount()) {
                            break;
                        }
                    }
                }
                tool = tool2;
            }
            if (tool == null) {
                // Second pass: the flow is re-read and the priority rule is dropped. For example,
                // with payment 1000, card A (priority, 300) and card B (not priority, 1200), pass
                // one finds nothing and pass two picks B.
                ListOfCardsResponseBody listOfCardsResponseBody2 = (ListOfCardsResponseBody) sharedFlowWrapper.flow.getValue();
                ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo2;
                List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList2;
                if (listOfCardsResponseBody2 == null || (paymentToolInfo2 = listOfCardsResponseBody2.getPaymentToolInfo()) == null || (toolList2 = paymentToolInfo2.getToolList()) == null) {
                    tool = null;
                } else {
                    Iterator<ListOfCardsResponseBody.PaymentToolInfo.Tool> it2 = toolList2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            tool3 = null;
                            break;
                        }
                        tool3 = it2.next();
                        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = tool3.getAmountData();
                        if (amountData2 == null) {
                            l = null;
                        } else {
                            l = new Long(amountData2.getAmount());
                        }
                        // Same coverage test as the first pass, with a missing amount again
                        // counting as 0.
                        if ((l == null ? 0L : l.longValue()) >= ((OrderScreenViewModel2) this.amountLimit).getPaymentAmount()) {
                            break;
                        }
                    }
                    tool = tool3;
                }
                if (tool == null) {
                    // Third pass, reached only when no card covers the payment: with payment 2000
                    // and cards A (300) and B (1200), A is taken.
                    ListOfCardsResponseBody listOfCardsResponseBody3 = (ListOfCardsResponseBody) sharedFlowWrapper.flow.getValue();
                    ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo3;
                    if (listOfCardsResponseBody3 == null || (paymentToolInfo3 = listOfCardsResponseBody3.getPaymentToolInfo()) == null || (tools = paymentToolInfo3.getToolList()) == null) {
                        tool = null;
                    } else {
                        // The last resort takes index 0 even if it cannot cover the payment. An
                        // empty list leaves the selection empty.
                        tool = tools.isEmpty() ? null : tools.get(0);
                    }
                }
            }
        }
        // Nothing is written when every pass fails; the state keeps its previous value and null is
        // returned.
        if (tool != null) {
            PaymentRouterImpl routerImpl = (PaymentRouterImpl) router;
            MutableValueFlow mutableState = routerImpl.mutableState;
            // The new state is built from mutableState's current value, not from the state.flow
            // value read above, with the chosen tool placed into the copy.
            mutableState.updateState(null, ToolSelectionState.copy((ToolSelectionState) mutableState.getValue(), null, tool, false, 5));
        }
        // The chosen tool is also the coroutine's result, so callers receive the selection
        // directly.
        return tool;
    }
}
