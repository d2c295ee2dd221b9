/*
 * A one-argument function with three behaviours chosen by the constructor integer, each reading
 * the two held objects as its own types. It shows a feedback error and re-applies button alpha,
 * adds dismiss, expand or collapse accessibility actions to a sheet, or loads a subscription image
 * into a list item.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.bumptech.glide.RequestManager;

import kotlin.text.StringsKt;
import ru.ralnotra.android.feature.feedback.FeedbackFragment;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.ui.ResourceString;

public final class ViewBindingLambda implements Function1 {
    public final int $this$listener;
    public final Object this$$superscript$0;
    public final Object this$0;

    public ViewBindingLambda(int i, Object obj, Object obj2) {
        this.$this$listener = i;
        this.this$$superscript$0 = obj;
        this.this$0 = obj2;
    }

    @Override
    public final Object invoke(Object boundData) {
        int listener = this.$this$listener;
        String str = null;
        Object second = this.this$0;
        Object first = this.this$$superscript$0;
        switch (listener) {
            case 0:
                {
                    FeedbackBinding binding = (FeedbackBinding) first;
                    ApplyButtonsAlpha applyButtonAlpha = (ApplyButtonsAlpha) second;
                    ResourceString text = (ResourceString) boundData;
                    PropertyRef<Object>[] kPropertyArr = FeedbackFragment.$$delegatedProperties;
                    text.getClass();
                    // The delayed transition is started before the error text changes, so those
                    // view changes happen inside it.
                    Transitions.beginDelayed(binding.container, null);
                    TextView errorText = binding.errorText;
                    // 0 is View.VISIBLE.
                    errorText.setVisibility(0);
                    errorText.setText(text.resId);
                    int top = binding.formLayout.getTop();
                    // The alpha callback gets the sum of the two layouts' tops; for example, form
                    // at 40 and content at 120 give 160.
                    applyButtonAlpha.invoke(binding.contentLayout.getTop() + top);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ModalSheetState sheetState = (ModalSheetState) first;
                    SheetScope scope = (SheetScope) second;
                    SemanticsReceiver receiver = (SemanticsReceiver) boundData;
                    AnchoredDragState anchoredState = sheetState.anchoredState;
                    // A hidden sheet gets no semantics actions at all.
                    if (((MutableState) anchoredState.currentValue).getValue() != SheetValue.Hidden) {
                        DismissSheetAction dismissAction = new DismissSheetAction(sheetState, scope);
                        PropertyRef<Object>[] kPropertyArr = SemanticsKt.properties;
                        receiver.set(SemanticsActions.dismiss, new SemanticsAction<>(null, dismissAction));
                        Object value = ((MutableState) anchoredState.currentValue).getValue();
                        SheetValue halfExpanded = SheetValue.HalfExpanded;
                        // A half-expanded sheet gets an expand action. Otherwise a collapse action
                        // is added only when a half-expanded anchor exists, so a sheet without
                        // that anchor gets dismiss alone.
                        if (value == halfExpanded) {
                            ClickActionLambda expandAction = new ClickActionLambda(1, sheetState, scope);
                            receiver.set(SemanticsActions.expand, new SemanticsAction<>(null, expandAction));
                        } else if (anchoredState.getAnchors().hasAnchorFor(halfExpanded)) {
                            CollapseSheetAction collapseAction = new CollapseSheetAction(sheetState, scope);
                            receiver.set(SemanticsActions.collapse, new SemanticsAction<>(null, collapseAction));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AdapterDelegateViewBindingViewHolder fragment = (AdapterDelegateViewBindingViewHolder) first;
                    RequestManager requestManager = (RequestManager) second;
                    ((List) boundData).getClass();
                    SubscriptionItemBinding binding = (SubscriptionItemBinding) fragment.getBinding();
                    ImageView imageView = binding.image;
                    ImageView imageView2 = binding.image;
                    // Clearing the drawable first keeps a reused view from showing the previous
                    // item's image while the new one loads.
                    imageView.setImageDrawable(null);
                    Image image = ((SubscriptionListItem) fragment.getItem()).subscription.image;
                    if (image != null) {
                        str = ImageUtils.getUrl(fragment.getContext(), image);
                    }
                    // A null or blank URL shows the placeholder directly. Otherwise the image is
                    // loaded with the same placeholder shown until it arrives.
                    if (str != null && !StringsKt.isBlank(str)) {
                        ((ImageRequestBuilder) requestManager.load(str).placeholder(com.apegroup.mcdonaldsrussia.R.drawable.feature_subscription_placeholder_cup))
                                .into(imageView2);
                    } else {
                        imageView2.setImageResource(com.apegroup.mcdonaldsrussia.R.drawable.feature_subscription_placeholder_cup);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
