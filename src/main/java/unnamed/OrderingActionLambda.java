/*
 * One Function1 class serves four callbacks, chosen by caseId, and each case casts target and the
 * argument to the types it expects. Case 0 sends an item selection to a surprise view model, case
 * 1 returns product details under a condition, case 2 forwards a Result to an observer, and any
 * other id wires a click listener and a callback onto a fragment.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class OrderingActionLambda implements Function1 {
    public final int caseId;
    public final Object target;

    public OrderingActionLambda(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Object obj2 = this.target;
        // caseId and target must match: a case that gets the wrong target type fails with
        // ClassCastException.
        switch (i) {
            case 0: {
                BigfestDailySurpriseViewModel viewModel = (BigfestDailySurpriseViewModel) obj2;
                int intValue = ((Integer) obj).intValue();
                viewModel.handleAction(new SurpriseAction.ItemSelected(intValue));
                return Unit.INSTANCE;
            }
            case 1: {
                ProductViewModel productViewModel = (ProductViewModel) obj2;
                OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode simpleOrderingProductNode = (OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode) obj;
                // Details are returned only when the node is non-null, the ordering state pair
                // exists with a MopInfo first element, and the node is a product or value meal;
                // all other inputs return null.
                if (simpleOrderingProductNode != null) {
                    Pair value = productViewModel.orderingState.getValue();
                    if (value != null && value.getFirst() instanceof OrderingState.MopInfo && simpleOrderingProductNode.isProductOrValueMeal()) {
                        return simpleOrderingProductNode.getProduct().getDetails();
                    }
                }
                return null;
            }
            case 2: {
                ResultObserver resultObserver = (ResultObserver) obj2;
                Result it = (Result) obj;
                resultObserver.onChanged(it);
                return Unit.INSTANCE;
            }
            default: {
                Function1 clickListener = (Function1) obj2;
                BindingFragment onViewCreated = (BindingFragment) obj;
                // The click listener wraps both the fragment and the given Function1.
                onViewCreated.rootView.setOnClickListener(new RootClickListener(onViewCreated, clickListener));
                // A BindingFragmentLambda with case 3 is registered as a callback on the same
                // fragment.
                onViewCreated.addCallback(new BindingFragmentLambda(onViewCreated, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
