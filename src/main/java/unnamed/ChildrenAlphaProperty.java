/*
 * Animatable property that stores a group's alpha in a view tag and applies it to every direct
 * child, leaving the group's own alpha unchanged.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.apegroup.mcdonaldsrussia.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class<Float> cls, String str) {
        super(cls, str);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        // Before any set call the tag is absent, so the property reads as fully opaque, 1.0.
        Float f = (Float)viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        } else {
            return 1.0F;
        }
    }

    @Override
    public void set(ViewGroup viewGroup, Float f) {
        float floatValue = f;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, f);
        int i = 0;

        // Only direct children are updated, and the child count is read once before the loop
        // starts.
        for(int j = viewGroup.getChildCount(); i < j; ++i) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }

    }
}
