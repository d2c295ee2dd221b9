/*
 * Window-insets listener that pushes a content view below the top inset. It sets the view's top
 * padding to that inset plus the bottom_slide_padding_top dimension and keeps the left, right and
 * bottom paddings as they were.
 */
package unnamed;

import ru.ralnotra.android.feature.transition.CustomScreenFragment;

import android.content.res.Resources;
import android.view.View;
import android.view.WindowInsets;

import com.apegroup.mcdonaldsrussia.R;

public final class BottomPaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final CustomScreenFragment host;
    public final ScreenContentBinding contentView;

    public BottomPaddingInsetsListener(CustomScreenFragment customScreenFragment, ScreenContentBinding contentBinding) {
        this.host = customScreenFragment;
        this.contentView = contentBinding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        CustomScreenFragment.Companion companion = CustomScreenFragment.Companion;
        view.getClass();
        windowInsets.getClass();

        Resources resources = host.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.bottom_slide_padding_top);

        // Top edge of InsetsConverter.toInsetsCompat(...).getInsets(7), read anew on every
        // dispatch.
        int systemBarsTop = InsetsConverter.toInsetsCompat(view, windowInsets).impl.getInsets(7).top;

        ScreenContentBinding binding = contentView;
        View view2 = binding.content;
        view2.getClass();
        // Padding is assigned, not added, so repeated dispatches don't stack; an inset of 63 px
        // and a dimension of 24 px give a top padding of 87 px.
        view2.setPadding(binding.content.getPaddingLeft(),
                systemBarsTop + dimensionPixelSize,
                binding.content.getPaddingRight(),
                binding.content.getPaddingBottom());

        // Hands the unmodified insets to the view's own handling and returns its result.
        return view.onApplyWindowInsets(windowInsets);
    }
}
