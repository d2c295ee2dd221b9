package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;

public final class FragmentBiAction implements Function2 {
    public final int kind;
    public final Fragment fragment;
    public FragmentBiAction(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OrderFeedbackFragment orderFeedbackFragment = (OrderFeedbackFragment) this.fragment;
                String str = (String) obj;
                // A null selection flag throws on unboxing.
                boolean isSelected = (Boolean) obj2;
                OrderFeedbackFragment.Companion companion = OrderFeedbackFragment.Companion;
                OrderFeedbackViewModel viewModel = orderFeedbackFragment.getViewModel();
                MutableStateHolder selectedTagsFlow = viewModel.selectedTagsFlow;
                // Builds a new set instead of mutating the current one, so the holder receives a
                // different value.
                LinkedHashSet newSelectedTags = isSelected ? SetOps.plus((Set) selectedTagsFlow.getValue(), str) : SetOps.minus((Set) selectedTagsFlow.getValue(), str);
                selectedTagsFlow.update(null, newSelectedTags);
                // The submitting flag is reset only while at least one tag is selected. Removing
                // the last tag leaves it unchanged.
                if (!((Collection) selectedTagsFlow.getValue()).isEmpty()) {
                    MutableStateHolder isSubmittingFlow = viewModel.isSubmittingFlow;
                    Boolean submitting = Boolean.FALSE;
                    isSubmittingFlow.update(null, submitting);
                }
                break;
            default:
                OrderingProductCardFragment orderingProductCardFragment = (OrderingProductCardFragment) this.fragment;
                View view = (View) obj;
                String targetId = (String) obj2;
                OrderingProductCardFragment.Companion companion2 = OrderingProductCardFragment.Companion;
                // The target view is set before any overlay is attached to the target.
                TargetOverlayObserver targetOverlayObserver2 = orderingProductCardFragment.transitionHelper;
                if (targetOverlayObserver2 != null) {
                    targetOverlayObserver2.setTargetView(view);
                }
                // transitionHelper is read again here. Attaching needs both the helper and its
                // overlay to be non-null.
                TargetOverlayObserver observer = orderingProductCardFragment.transitionHelper;
                if (observer != null) {
                    OverlayHandle overlay = observer.overlay;
                    if (overlay != null) {
                        // The target is looked up by id each time; it is not cached.
                        observer.controller.findTarget(targetId).attach(overlay);
                    }
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
