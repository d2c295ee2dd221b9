/*
 * Three callbacks share this class, chosen by kind, and each reads first and second as different
 * types. Kind 0 shows an error message on the feedback screen and reports a vertical position.
 * Kind 1 fills an error list item with its failure, message and retry action. Any other kind
 * recomputes a loading flag into a mediator live data.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ru.ralnotra.android.feature.feedback.FeedbackFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.ui.ResourceString;

public final class MultiActionConsumer2 implements Function1 {
    public final int kind;

    public final Object first;

    public final Object second;

    public MultiActionConsumer2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                FeedbackBinding binding = (FeedbackBinding) obj4;
                ActionDispatcher10 onProductTop = (ActionDispatcher10) obj3;
                ResourceString errorText = (ResourceString) obj;
                BoundProperty<Object>[] properties = FeedbackFragment.bindingProperties;
                LayoutUtils.bindError(binding.errorView, null);
                TextView textView = binding.messageView;
                textView.setVisibility(View.VISIBLE);
                textView.setText(errorText.resId);
                // The reported position is the anchor's top plus the content's top, each measured
                // within its own parent; for example, 120 and 40 give 160.
                int top = binding.anchorView.getTop();
                onProductTop.invoke(binding.contentView.getTop() + top);
                return Unit.INSTANCE;
            case 1:
                AdapterDelegateViewBindingViewHolder fragment = (AdapterDelegateViewBindingViewHolder) obj4;
                // The view receives both the item's failure and its formatted message, and its
                // retry listener wraps this retry action.
                RetryAction retryAction = (RetryAction) obj3;
                ((ErrorBinding) fragment.getBinding()).view.setFailure(((ErrorState) fragment.getItem()).error);
                ErrorBinding errorBinding = (ErrorBinding) fragment.getBinding();
                errorBinding.view.setErrorMessage(ErrorMessages.format(((ErrorState) fragment.getItem()).error));
                errorBinding.view.setOnRetryClickListener(new RetryClickListener(retryAction));
                return Unit.INSTANCE;
            default:
                MediatorLiveData liveData = (MediatorLiveData) obj4;
                ServiceVerifyViewModel viewModel = (ServiceVerifyViewModel) obj3;
                // The result is true when obj is true, or when obj is false and isLoading
                // currently holds true, with a null isLoading counting as false. obj is unboxed,
                // so it must not be null.
                if (!(Boolean) obj) {
                    Boolean value = viewModel.isLoading.getValue();
                    if (value != null ? value.booleanValue() : false) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                liveData.setValue(z);
                return Unit.INSTANCE;
        }
    }
}
