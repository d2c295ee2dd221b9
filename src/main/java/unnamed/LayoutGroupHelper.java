/*
 * ConstraintLayout helper whose referenced views can follow the helper's own visibility and
 * elevation. Parsing attributes in i sets two sync flags. On attach, with a ConstraintLayout
 * parent, the helper copies its visibility to each referenced view and adds its elevation to their
 * translationZ. setElevation and setVisibility call e() after updating the helper itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutGroupHelper extends androidx.constraintlayout.widget.b {
    /**
     * Both flags are set only while parsing attributes, and once true they stay true.
     */
    public boolean mSyncElevation;
    public boolean mSyncVisibility;

    @Override
    public final void g(ConstraintLayout constraintLayout) {
        f(constraintLayout);
    }

    @Override
    public void i(AttributeSet attributeSet) {
        super.i(attributeSet);
        // A null attribute set leaves both sync flags false.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, LayoutStyleables.groupAttrs);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Styleable indices of the visibility and elevation sync flags.
                if (index == 6) {
                    this.mSyncVisibility = true;
                } else if (index == 22) {
                    this.mSyncElevation = true;
                }
            }
            // The TypedArray goes back to the framework after recycling and must not be read
            // again.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * No-op by default.
     */
    public void measure(MeasurePassLayout layout, int i, int i2) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.mSyncVisibility || this.mSyncElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // The first b entries of a are used as view ids. Ids with no matching child are
                // skipped.
                for (int i = 0; i < this.b; i++) {
                    View view = constraintLayout.getViewById(this.a[i]);
                    if (view != null) {
                        if (this.mSyncVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Zero or negative elevation is ignored. A positive one is added to the
                        // view's existing translationZ, so elevation 4 on a view at translationZ 2
                        // gives 6.
                        if (this.mSyncElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        e();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        e();
    }

    public LayoutGroupHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
