/*
 * Wraps a list of keyframes and, from the first keyframe's static flag, chooses which animation
 * type to build for them. The list is created either from one value or passed in directly, and
 * getKeyframes returns that same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Keyframe wrapper; picks KeyframePointAnimation vs KeyframePathAnimation based on the
// first keyframe's static flag.
public final class KeyframeListHolder implements KeyframeSource {

    public final Object keyframes;


    public KeyframeListHolder(KeyframeValue value) {
        // A null value throws NullPointerException here, before the single-element list is built.
        value.getClass();
        ArrayList list = new ArrayList();
        list.add(value);
        keyframes = list;
    }


    public KeyframeListHolder(ArrayList list) {
        keyframes = list;
    }


    @Override
    public KeyframeAnimation createInterpolator() {
        ArrayList list = (ArrayList) keyframes;
        // Only the first keyframe is inspected, so an empty list throws IndexOutOfBoundsException.
        return ((Keyframe) list.get(0)).isStatic() ? new KeyframePointAnimation(list) : new KeyframePathAnimation(list);
    }

    @Override
    public List getKeyframes() {
        return (ArrayList) keyframes;
    }

    @Override
    public boolean isSingleKeyframe() {
        ArrayList list = (ArrayList) keyframes;
        // A single keyframe that is not static still reports false.
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }
}
