/*
 * Maps a triple of (catalog onboarding needed, offers onboarding needed, catalog state) to a list
 * of onboarding steps, returning an empty list when catalog onboarding is not needed. The list
 * keeps a fixed order: delivery step, binding step, offers step.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.domain.ordering.CatalogStateContainer;

import kotlin.Triple;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ordering.OrderingState;

public final class OnboardingItemsMapper
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Triple valueTriple = (Triple)object;
        boolean catalogOnBoardingNeeded = (Boolean)valueTriple.getFirst();
        boolean mopOffersOnBoardingNeeded = (Boolean)valueTriple.getSecond();
        CatalogStateContainer catalogStateContainer = (CatalogStateContainer)valueTriple.getThird();
        if (catalogOnBoardingNeeded) {
            ArrayList<OnBoardingStep> steps = new ArrayList<>();
            BoundData.BindType bindType = null;
            // A null container or availability skips the delivery step; the step is added only
            // when ordering delivery is available.
            AvailabilityData availabilityData = catalogStateContainer != null ? catalogStateContainer.availability : null;
            if (availabilityData != null && availabilityData.orderingDeliveryAvailable) {
                steps.add(new OnBoardingStep(OnBoardingStep.StepAction.Kind.Finish.INSTANCE, R.string.feature_ordering_catalog_onboarding_1_title, R.string.feature_ordering_catalog_onboarding_1_message));
            }
            OrderingState orderingState;
            BoundData<Unit> binding;
            if (catalogStateContainer != null && (orderingState = catalogStateContainer.state) != null) {
                binding = orderingState.getBinding();
            } else {
                binding = null;
            }
            // The title depends on the binding: a RESTAURANT binding picks 2_1 when active and 2_2
            // when not, and any other binding type, or no binding at all, picks 2_3. For example,
            // an inactive restaurant binding with offers needed and no delivery gives two steps,
            // titled 2_2 and 3.
            int n = (binding != null ? binding.getBindType() : bindType) == BoundData.BindType.RESTAURANT ? (binding.isActive() ? R.string.feature_ordering_catalog_onboarding_2_1_title : R.string.feature_ordering_catalog_onboarding_2_2_title) : R.string.feature_ordering_catalog_onboarding_2_3_title;
            // This step is always added, so a non-empty result has at least one step.
            steps.add(new OnBoardingStep(OnBoardingStep.StepAction.Kind.Back.INSTANCE, n, R.string.feature_ordering_catalog_onboarding_2_message));
            if (mopOffersOnBoardingNeeded) {
                steps.add(new OnBoardingStep(OnBoardingStep.StepAction.Kind.Next.INSTANCE, R.string.feature_ordering_catalog_onboarding_3_title, R.string.feature_ordering_catalog_onboarding_3_message));
            }
            return steps;
        }
        return CollectionsKt.emptyList();
    }
}
