package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

/**
 * Function whose kind picks the target. Kind 0 shows or hides an advent offer preview. Kind 1
 * offsets a layer. Other kinds update a stream header.
 */
public final class ViewStateBinder3 implements Function1 {
    public final int kind;
    public final Object target;

    public ViewStateBinder3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        if (kind != 0) {
            int hiddenVisibility = 8;
            if (kind != 1) {
                HeaderBinding headerBinding = (HeaderBinding) target;
                MonopolyStreamInfo monopolyStreamInfo = (MonopolyStreamInfo) obj;
                KProperty<Object>[] reflectPropertyArr = SuperPrizesFragment.delegatedProperties;
                View view = headerBinding.view;
                boolean isStreamAvailable = monopolyStreamInfo.isStreamAvailable;
                String description = monopolyStreamInfo.description;
                // The header view is VISIBLE (0) only when the stream is available, and GONE (8)
                // otherwise.
                view.setVisibility(isStreamAvailable ? 0 : 8);
                TextView textView = headerBinding.textView;
                // The text shows only when the stream is available and the description is
                // non-blank. The text is set in every case, even when hidden or null.
                if (monopolyStreamInfo.isStreamAvailable && description != null && !StringUtils2.isBlank(description)) {
                    hiddenVisibility = 0;
                }
                textView.setVisibility(hiddenVisibility);
                textView.setText(description);
            } else {
                AnimatedValueHolder holder = (AnimatedValueHolder) target;
                TransformableLayer layer = (TransformableLayer) obj;
                // The offset is the holder's float state minus the float stored in the low 32 bits
                // of the layer size. Example: state 100 and a low-half value of 40 give 60.
                layer.setOffset(((FloatValueHolder) holder.state).floatValue() - Float.intBitsToFloat((int) (layer.getSize() & 0xffffffffL)));
            }
            return Unit.INSTANCE;
        }
        FragmentAdventOfferPreviewBinding fragmentAdventOfferPreviewBinding = (FragmentAdventOfferPreviewBinding) target;
        Boolean bool = (Boolean) obj;
        AdventOfferPreviewFragment.Companion companion = AdventOfferPreviewFragment.companion;
        // The root is VISIBLE (0) for true and GONE (8) for false.
        fragmentAdventOfferPreviewBinding.root.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }
}
