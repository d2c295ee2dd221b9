/*
 * Holds two attribute id arrays, one literal and one from generated resources.
 */
package unnamed;

import com.apegroup.mcdonaldsrussia.R;

public final class AttrIds {
    public static final int[] attrIds = {2130968736, 2130969248, 2130969714};
    public static final int[] otherAttrIds = R.styleable.MonopolyTimerView;
}
