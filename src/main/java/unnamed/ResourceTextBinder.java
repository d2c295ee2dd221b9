/*
 * Shows a resolved feedback message. It hides the clear-text control, shows the result text with
 * the given string's value, and then reports the sum of the header's and footer's top positions to
 * the callback.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.widget.TextView;

import ru.ralnotra.android.common.ui.ResourceString;

public final class ResourceTextBinder implements Function1 {
    public final FeedbackBinding binding;
    public final ActionDispatcher10 callback;

    public ResourceTextBinder(FeedbackBinding feedbackBinding, ActionDispatcher10 actionDispatcher10) {
        this.binding = feedbackBinding;
        this.callback = actionDispatcher10;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceString resourceString = (ResourceString) obj;
        FeedbackBinding feedbackBinding = this.binding;
        LayoutUtils.hide(feedbackBinding.clearText, null);
        TextView textView = feedbackBinding.resultText;
        textView.setVisibility(0);
        textView.setText(resourceString.value);
        // getTop is measured from each view's parent and is 0 before layout, so the reported sum
        // is meaningful only after both views have been laid out.
        int top = feedbackBinding.header.getTop();
        ActionDispatcher10 actionDispatcher10 = this.callback;
        Integer num = feedbackBinding.footer.getTop() + top;
        actionDispatcher10.invoke(num);
        return Unit.INSTANCE;
    }
}
