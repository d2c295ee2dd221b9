package unnamed;

public final class AttrIds {
    /**
     * Plain mutable arrays; any holder of a reference can change their entries.
     */
    public static final int[] attrIds = {2130968736, 2130969248, 2130969714};
    public static final int[] otherAttrIds = {2130969006, 2130969963, 2130970145, 2130970146, 2130970147, 2130970162, 2130970166};
}
