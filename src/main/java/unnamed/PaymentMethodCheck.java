/*
 * A predicate that is true when the strategy is PayWithBonuses and the repository matches ONE_OF,
 * or when the current strategy's tool type is PAYMENT_ACCOUNTS.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import spay.sdk.api.SPaymentTool;
import spay.sdk.domain.model.PayStrategy;

public final class PaymentMethodCheck extends Lambda implements Function0 {
    public final ScreenState3 state;
    public final OrderScreenViewModel viewModel;

    public PaymentMethodCheck(ScreenState3 screenState3, OrderScreenViewModel orderScreenViewModel) {
        super(0);
        this.state = screenState3;
        this.viewModel = orderScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OrderScreenViewModel2 payState = (OrderScreenViewModel2) this.state;
        // Because && binds tighter than ||, the account-tool check is enough by itself. The cast
        // of state to OrderScreenViewModel2 throws for any other ScreenState3 type.
        return Intrinsics.areEqual(payState.payStrategyState.state.getValue(), PayStrategy.PayWithBonuses.INSTANCE) && ParamChecks.matches(this.viewModel.repository, RepositoryKind.ONE_OF) || ((PayStrategy) payState.payStrategyState.state.getValue()).getToolType() == SPaymentTool.PAYMENT_ACCOUNTS;
    }
}
