/*
 * Computes the bonus count shown for an order from four inputs: the selected tool, the bonuses
 * response, a deducted flag and the cards response. invoke copies them into a fresh instance and
 * runs invokeSuspend at once, which never suspends. Response bonuses are used when paying with
 * bonuses is the active strategy. Otherwise the tool's precalculated bonuses are used if bonuses
 * are allowed. An order amount of zero gives 0 in either branch.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import spay.sdk.api.SPaymentTool;
import spay.sdk.domain.model.PayStrategy;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody;

// Resolves the bonus amount for the selected payment tool and order.
public final class BonusesCalculator extends SuspendLambda implements Function5 {
    public final SpayOrderViewModel presenter;
    public final ScreenState3 strategy;
    /**
     * These four fields are set by invoke just before invokeSuspend reads them.
     */
    public ListOfCardsResponseBody.PaymentToolInfo.Tool tool;
    public SpasiboBonusesResponseBody bonusesResponse;
    public boolean isDeducted;
    public ListOfCardsResponseBody cardsResponse;

    public BonusesCalculator(SpayOrderViewModel presenter1, ScreenState3 strategy1, Continuation continuation) {
        super(5, continuation);
        presenter = presenter1;
        strategy = strategy1;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final SpayOrderViewModel p = presenter;
        FeatureSet features = p.features;
        ResultKt.throwOnFailure(value);
        ListOfCardsResponseBody.PaymentToolInfo.Tool tool = this.tool;
        SpasiboBonusesResponseBody bonuses = this.bonusesResponse;
        boolean isDeducted = this.isDeducted;
        ListOfCardsResponseBody cards = this.cardsResponse;
        boolean isFree = false;

        ListOfCardsResponseBody.OrderInfo orderInfo;
        ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount;
        Long amountLong = null;
        // A missing cards response, order info or amount all count as amount 0, which marks the
        // order as free.
        if (cards != null && (orderInfo = cards.getOrderInfo()) != null && (orderAmount = orderInfo.getOrderAmount()) != null) {
            long amount = orderAmount.getAmount();
            amountLong = new Long(amount);
        }
        long amount = amountLong != null ? amountLong : 0L;
        isFree = amount == 0L;
        final boolean isFree2 = isFree;
        PropertyReference[] propertyArray1 = SpayOrderViewModel.properties;
        // Paying with bonuses needs both the ONE_OF feature and a PayWithBonuses strategy on the
        // presenter's order screen.
        boolean payWithBonuses = FeatureChecks.hasFeature(features, FeatureMode.ONE_OF)
                && ((OrderScreenViewModel2) p.orderScreen).payStrategyState.state.getValue() instanceof PayStrategy.PayWithBonuses;
        final boolean isBonusesEnabled = payWithBonuses;
        boolean canUse = FeatureChecks.hasFeatureWith(features, FeatureKey.S_BONUSES, null);
        // Bonuses are ruled out when the S_BONUSES check fails or the tool type of the strategy
        // field's current pay strategy is PAYMENT_ACCOUNTS.
        if (!canUse || ((PayStrategy) ((OrderScreenViewModel2) strategy).payStrategyState.state.getValue()).getToolType() == SPaymentTool.PAYMENT_ACCOUNTS) {
            canUse = false;
        }
        final boolean canUseBonuses = canUse;

        Integer deductedBonuses = null;
        // The deducted flag picks which precalculated figure to read: with deduction or without
        // it. A missing response or info leaves null, which becomes 0 below.
        if (!isDeducted) {
            if (bonuses != null) {
                SpasiboBonusesResponseBody.PrecalculateBonusesInfo precalculated = bonuses.getPrecalculateBonusesInfo();
                if (precalculated != null) {
                    deductedBonuses = precalculated.getBonusesWithoutDeduction();
                }
            }
        } else if (bonuses != null) {
            SpasiboBonusesResponseBody.PrecalculateBonusesInfo precalculated = bonuses.getPrecalculateBonusesInfo();
            if (precalculated != null) {
                deductedBonuses = precalculated.getBonusesIsDeducted();
            }
        }
        int amount2 = deductedBonuses != null ? deductedBonuses.intValue() : 0;
        Integer resolvedDeducted = new Integer(amount2);
        Integer finalDeducted;
        // Example: paying with bonuses, amount 500, deducted true and getBonusesIsDeducted 120
        // gives 120. With amount 0 this is null, the fallback below is also null, and the result
        // is 0.
        if (!isBonusesEnabled || isFree2) {
            finalDeducted = null;
        } else {
            finalDeducted = resolvedDeducted;
        }

        Integer result;
        if (finalDeducted != null) {
            result = finalDeducted;
        } else {
            // A null tool passes null to toolBonuses rather than skipping the call.
            int calculated = SuspendLambda3.toolBonuses(tool != null ? tool.getPrecalculateBonuses() : null);
            Integer resolvedPrecalc = new Integer(calculated);
            Integer finalPrecalc;
            if (!canUseBonuses || isFree2) {
                finalPrecalc = null;
            } else {
                finalPrecalc = resolvedPrecalc;
            }
            result = finalPrecalc != null ? finalPrecalc : 0;
        }
        return new Integer(result);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ListOfCardsResponseBody.PaymentToolInfo.Tool tool1 = (ListOfCardsResponseBody.PaymentToolInfo.Tool) p1;
        SpasiboBonusesResponseBody body = (SpasiboBonusesResponseBody) p2;
        boolean isDeducted = ((Boolean) p3).booleanValue();
        ListOfCardsResponseBody body2 = (ListOfCardsResponseBody) p4;
        Continuation cont = (Continuation) p5;
        BonusesCalculator env = new BonusesCalculator(presenter, strategy, cont);
        env.tool = tool1;
        env.bonusesResponse = body;
        env.isDeducted = isDeducted;
        env.cardsResponse = body2;
        return env.invokeSuspend(Unit.INSTANCE);
    }
}
