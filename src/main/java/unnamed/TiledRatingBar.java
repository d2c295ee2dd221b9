/*
 * A RatingBar that measures its width from a tiled star bitmap. The helper loads the progress
 * drawable attributes and may keep a tile bitmap. When a tile exists, onMeasure widens the bar to
 * one tile per star and keeps the measured height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.apegroup.mcdonaldsrussia.R;

public final class TiledRatingBar extends RatingBar {
    public final SeekBarDrawableHelper helper;

    public TiledRatingBar(Context context, AttributeSet attrs) {
        // The theme's ratingBarStyle is used as the default style attribute here and again when
        // the helper loads attributes.
        super(context, attrs, R.attr.ratingBarStyle);
        // The theme check runs before the helper is created or any attributes are read.
        ThemeChecker.verify(this, getContext());
        this.helper = new SeekBarDrawableHelper(this);
        this.helper.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The platform measure runs first, so the height set by super is kept and only the width
        // is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.helper.tileBitmap;
        if (bitmap != null) {
            // The wanted width is tile width times star count, then fitted to the parent's spec. A
            // 24 px tile with 5 stars asks for 120 px; an exact spec overrides it, and an at-most
            // spec caps it.
            int measuredWidth = View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0);
            int measuredHeight = getMeasuredHeight();
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
