/*
 * A flow collector that shows each emitted drawable resource in the fragment's image view, through
 * the fragment's current binding.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageDrawableCollector implements FlowCollector {
    public final SdkFlowBottomSheetFragment fragment;

    public ImageDrawableCollector(SdkFlowBottomSheetFragment sdkFlowBottomSheetFragment) {
        this.fragment = sdkFlowBottomSheetFragment;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        DrawableResource drawableRes = (DrawableResource) obj;
        ViewBinding binding = fragment.binding;
        // An emission that arrives while the binding is null throws MissingViewException instead
        // of being skipped, which fails the collecting coroutine.
        if (binding != null) {
            AppCompatImageView imageView = ((ConstraintImageBinding2) binding).imageView;
            int resId = drawableRes.resId;
            Resources resources = imageView.getResources();
            ThreadLocal<TypedValue> threadLocal = TypedValueCache.cache;
            // The drawable is loaded with a null theme, so theme attributes inside it are not
            // resolved against any theme.
            imageView.setImageDrawable(resources.getDrawable(resId, null));
            return Unit.INSTANCE;
        }
        throw MissingViewException.INSTANCE;
    }
}
