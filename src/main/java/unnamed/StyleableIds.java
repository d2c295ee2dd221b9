/*
 * Public int arrays of styleable references. Some alias generated R.styleable arrays. Others are
 * literal values, each listed in ascending order. Several literal arrays share values:
 * bottomSheetAttrs contains all of checkboxAttrs, and navigationAttrs repeats their first value.
 */
package unnamed;

import com.apegroup.mcdonaldsrussia.R;

public final class StyleableIds {
    public static final int[] errorView = R.styleable.McErrorView;
    public static final int[] cardView = R.styleable.McCardView;
    public static final int[] switcherView = R.styleable.McSwitcherView;
    public static final int[] PunchView = R.styleable.PunchView;
    /**
     * The literal arrays are shared, mutable static fields; changing one entry affects every
     * reader.
     */
    public static final int[] bottomSheetAttrs = {2130969262, 2130970084, 2130970111, 2130970113};
    public static final int[] cardAttrs = {2130968756, 2130969140, 2130969141, 2130969654, 2130969760, 2130969922};
    public static final int[] checkboxAttrs = {2130969262, 2130970111, 2130970113};
    public static final int[] chipAttrs = {2130969038, 2130969039, 2130969040, 2130969042};
    public static final int[] dividerAttrs = {2130969150, 2130969151, 2130969152, 2130969153};
    public static final int[] editTextAttrs = {2130969041, 2130969156, 2130969555, 2130969567};
    public static final int[] fabAttrs = {2130969339};
    public static final int[] imageAttrs = R.styleable.TermsView;
    public static final int[] menuAttrs = R.styleable.ProgressButton;
    public static final int[] navigationAttrs = {2130969262, 2130970090, 2130970099, 2130970114};
    public static final int[] progressAttrs = {2130970106, 2130970107, 2130970108};
    public static final int[] radioAttrs = {2130969073, 2130969310};
    public static final int[] sliderAttrs = {2130969258};
    public static final int[] switchAttrs = {2130968709, 2130968710, 2130968713, 2130968714, 2130968715, 2130968758, 2130969233, 2130969818, 2130969830};
    public static final int[] tabAttrs = {2130968670, 2130970018, 2130970099};
    public static final int[] textInputAttrs = R.styleable.McTextInputLayout;
    /**
     * Twenty-five consecutive values, from the first to the last listed.
     */
    public static final int[] themeAttrs = {2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812};
    public static final int[] toolbarAttrs = {2130968640, 2130968652, 2130968694, 2130968777, 2130969211, 2130969438, 2130969773, 2130969944, 2130970206};
}
