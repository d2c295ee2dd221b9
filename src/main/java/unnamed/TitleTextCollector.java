/*
 * Flow collector that shows each emitted string in a failure fragment's title view and hides the
 * view when the text is blank after trimming.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import spay.sdk.view.SPayTextView;

public final class TitleTextCollector implements FlowCollector {
    public final SPayFailureFragment owner;

    public TitleTextCollector(SPayFailureFragment sPayFailureFragment) {
        this.owner = sPayFailureFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        SPayFailureFragment sPayFailureFragment = this.owner;
        FragmentBinding viewBinding = sPayFailureFragment.binding;
        if (viewBinding == null) {
            // A null binding throws MissingViewException.INSTANCE instead of updating the title.
            throw MissingViewException.INSTANCE;
        }
        SPayTextView sPayTextView = ((SPayFailureBinding) viewBinding).titleView;
        sPayTextView.setText(str);
        String trimmed = StringUtils.trimToNull(str);
        // 8 is View.GONE and 0 is View.VISIBLE, so a title that trims to nothing hides the view
        // and takes no layout space.
        sPayTextView.setVisibility(trimmed == null || trimmed.length() == 0 ? 8 : 0);
        return Unit.INSTANCE;
    }
}
