/*
 * A ConstraintLayout with a fully rounded, white-filled shape background that places its children
 * at evenly spaced angles around the view with id circle_center. Children are grouped by their
 * Integer tag under material_clock_level, which defaults to 1. Group 2 uses 66% of the radius, and
 * every other group uses the full radius. Adding or removing a child cancels any pending
 * layoutRunnable on the view's handler and posts it again, so several changes leave one pending
 * run. onFinishInflate arranges the children directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RadialViewGroup extends ConstraintLayout {
    /**
     * Pixel radius from the styleable attribute at index 0, defaulting to 0.
     */
    public int radius;
    public final ShapeDrawable2 shapeDrawable;
    public final ArrangeRunnable layoutRunnable;

    public RadialViewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RadialViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        this.shapeDrawable = new ShapeDrawable2();
        ProportionalCorner cornerSize = new ProportionalCorner(0.5f);
        ShapeModel.Builder builder = this.shapeDrawable.drawableState.shapeModel.toBuilder();
        builder.topLeftCorner = cornerSize;
        builder.topRightCorner = cornerSize;
        builder.bottomRightCorner = cornerSize;
        builder.bottomLeftCorner = cornerSize;
        this.shapeDrawable.setShapeAppearanceModel(builder.build());
        // The fill color -1 is 0xFFFFFFFF, opaque white. setBackgroundColor later replaces only
        // this fill, not the background drawable.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(-1));
        setBackground(this.shapeDrawable);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.RADIAL_VIEW_GROUP, i, 0);
        // Read before the typed array is recycled below, because values cannot be read after
        // recycling.
        this.radius = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.layoutRunnable = new ArrangeRunnable(this);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void setBackgroundColor(int i) {
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(i));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        arrangeChildrenInCircle();
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // -1 is View.NO_ID. Every child needs a real id, because arrangeChildrenInCircle looks up
        // each child's layout entry by id.
        if (view.getId() == -1) {
            view.setId(View.generateViewId());
        }
        // getHandler is null while the view is detached, and then nothing is scheduled from here.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    public void arrangeChildrenInCircle() {
        androidx.constraintlayout.widget.c cVar = new androidx.constraintlayout.widget.c();
        cVar.e(this);
        HashMap hashMap = new HashMap();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // The center view itself and children tagged "skip" are not placed.
            if (childAt.getId() != R.id.circle_center && !"skip".equals(childAt.getTag())) {
                Integer num = (Integer) childAt.getTag(R.id.material_clock_level);
                if (num == null) {
                    num = 1;
                }
                if (!hashMap.containsKey(num)) {
                    hashMap.put(num, new ArrayList());
                }
                ((List) hashMap.get(num)).add(childAt);
            }
        }
        // HashMap order is unspecified, but each group's angles depend only on the child-index
        // order within its own list.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            List list = (List) entry.getValue();
            int i2 = this.radius;
            if (((Integer) entry.getKey()).intValue() == 2) {
                // For example, a radius of 300 gives Math.round(198.0) = 198 for group 2.
                i2 = Math.round(((float) i2) * 0.66f);
            }
            // Angles restart at 0 for each group and step by 360 divided by the group size, so
            // four children get 0, 90, 180 and 270.
            float f = 0.0f;
            for (View view : (List<View>) list) {
                androidx.constraintlayout.widget.c.b layout = cVar.i(view.getId()).e;
                layout.A = R.id.circle_center;
                layout.B = i2;
                layout.C = f;
                f += 360.0f / ((float) list.size());
            }
        }
        cVar.b(this);
    }
}
