/*
 * One-argument function whose behavior depends on the type fixed at construction. Type 0 filters a
 * list, keeping only TopCategory elements in their original order. Any other type rebuilds a
 * TextSpanStyle from its saved list form. Each fixed index holds one style property, and nested
 * values go back through the matching StyleSavers restorers. Missing color, font size, letter
 * spacing or background entries throw, while the other properties may be absent and come back as
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ResponseMapper implements Function1 {
    public final int type;

    public ResponseMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 has its own case; every other value selects the style restorer.
        switch (type) {
            case 0:
                {
                    List list = (List) obj;
                    // A null list throws here instead of yielding an empty result.
                    list.getClass();
                    Iterable iterable = (Iterable) list;
                    // Elements that are not TopCategory, nulls included, are dropped; [TopCategory
                    // a, a String, TopCategory b] gives [a, b].
                    ArrayList resultList = new ArrayList<>();

                    for (Object item : iterable) {
                        if (item instanceof TopCategory) {
                            resultList.add(item);
                        }
                    }

                    return resultList;
                }
            default:
                {
                    // Restores a saved span style from its list form; false marks an unset entry.
                    obj.getClass();
                    List list = (List) obj;
                    // Index 0 holds the color. FALSE maps to the unspecified color, and an Integer
                    // is read as ARGB and converted to the packed form.
                    Object colorItem = list.get(0);
                    int stability = PackedColor.STABILITY;
                    PairedFunctionAdapter colorSaver = StyleSavers.colorSaver;
                    Boolean falseValue = Boolean.FALSE;
                    Intrinsics.areEqual(colorItem, falseValue);
                    PackedColor color;
                    if (colorItem != null) {
                        if (Intrinsics.areEqual(colorItem, Boolean.FALSE)) {
                            long unspecified = PackedColor.UNSPECIFIED;
                            color = new PackedColor(unspecified);
                        } else {
                            long packed = ColorMath.fromArgb((Integer) colorItem);
                            color = new PackedColor(packed);
                        }
                    } else {
                        color = null;
                    }
                    // A null color entry leaves color null, so this check throws; index 0 must
                    // hold a value.
                    color.getClass();
                    long colorValue = color.packedValue;
                    // Index 1 holds the font size. Unlike color, FALSE gets no special treatment,
                    // and any non-null value goes to the long-item restorer.
                    Object fontSizeItem = list.get(1);
                    LongItemType[] types = LongItem.TYPES;
                    Function1<Object, Object> longItemRestorer = StyleSavers.longItemSaver.resultRestorer;
                    Intrinsics.areEqual(fontSizeItem, falseValue);
                    LongItem fontSize;
                    if (fontSizeItem != null) {
                        fontSize = (LongItem) longItemRestorer.invoke(fontSizeItem);
                    } else {
                        fontSize = null;
                    }
                    // A null font size entry throws here.
                    fontSize.getClass();
                    long fontSizeValue = fontSize.value;
                    Object fontWeightItem = list.get(2);
                    FontWeightValue defaultWeight = FontWeightValue.DEFAULT;
                    PairedFunctionAdapter fontWeightSaver = StyleSavers.fontWeightSaver;
                    // Weight, baseline shift, transform, locale list, decoration and shadow share
                    // one rule: FALSE or null gives a null field, and anything else goes through
                    // that property's restorer.
                    FontWeightValue fontWeight = Intrinsics.areEqual(fontWeightItem, falseValue) || fontWeightItem == null
                            ? null : (FontWeightValue) fontWeightSaver.resultRestorer.invoke(fontWeightItem);
                    Object fontStyleItem = list.get(3);
                    // Style and synthesis are saved as the objects themselves and are only cast
                    // back.
                    FontStyleValue fontStyle = fontStyleItem != null ? (FontStyleValue) fontStyleItem : null;
                    Object fontSynthesisItem = list.get(4);
                    FontSynthesisValue fontSynthesis = fontSynthesisItem != null ? (FontSynthesisValue) fontSynthesisItem : null;
                    // Index 5 is never read; the feature settings string sits at index 6.
                    Object featureSettingsItem = list.get(6);
                    String fontFeatureSettings = featureSettingsItem != null ? (String) featureSettingsItem : null;
                    // Letter spacing follows the font size rule and must also be present.
                    Object letterSpacingItem = list.get(7);
                    Intrinsics.areEqual(letterSpacingItem, falseValue);
                    LongItem letterSpacing;
                    if (letterSpacingItem != null) {
                        letterSpacing = (LongItem) longItemRestorer.invoke(letterSpacingItem);
                    } else {
                        letterSpacing = null;
                    }
                    letterSpacing.getClass();
                    long letterSpacingValue = letterSpacing.value;
                    Object baselineShiftItem = list.get(8);
                    PairedFunctionAdapter baselineShiftSaver = StyleSavers.baselineShiftSaver;
                    BaselineShiftValue baselineShift = Intrinsics.areEqual(baselineShiftItem, falseValue) || baselineShiftItem == null
                            ? null : (BaselineShiftValue) baselineShiftSaver.resultRestorer.invoke(baselineShiftItem);
                    Object transformItem = list.get(9);
                    PairedFunctionAdapter transformSaver = StyleSavers.geometricTransformSaver;
                    GeometricTransformValue geometricTransform;
                    if (Intrinsics.areEqual(transformItem, falseValue) || transformItem == null) {
                        geometricTransform = null;
                    } else {
                        geometricTransform = (GeometricTransformValue) transformSaver.resultRestorer.invoke(transformItem);
                    }
                    Object localeItem = list.get(10);
                    LocaleListValue defaultLocales = LocaleListValue.DEFAULT;
                    PairedFunctionAdapter localeListSaver = StyleSavers.localeListSaver;
                    LocaleListValue localeList = Intrinsics.areEqual(localeItem, falseValue) || localeItem == null
                            ? null : (LocaleListValue) localeListSaver.resultRestorer.invoke(localeItem);
                    // Background follows the color rule from index 0 and must also be present.
                    Object backgroundItem = list.get(11);
                    Intrinsics.areEqual(backgroundItem, falseValue);
                    PackedColor background;
                    if (backgroundItem != null) {
                        if (Intrinsics.areEqual(backgroundItem, Boolean.FALSE)) {
                            long unspecified = PackedColor.UNSPECIFIED;
                            background = new PackedColor(unspecified);
                        } else {
                            long packed = ColorMath.fromArgb((Integer) backgroundItem);
                            background = new PackedColor(packed);
                        }
                    } else {
                        background = null;
                    }
                    background.getClass();
                    long backgroundValue = background.packedValue;
                    Object decorationItem = list.get(12);
                    PairedFunctionAdapter textDecorationSaver = StyleSavers.textDecorationSaver;
                    TextDecorationValue textDecoration = Intrinsics.areEqual(decorationItem, falseValue) || decorationItem == null
                            ? null : (TextDecorationValue) textDecorationSaver.resultRestorer.invoke(decorationItem);
                    Object shadowItem = list.get(13);
                    ShadowValue defaultShadow = ShadowValue.DEFAULT;
                    PairedFunctionAdapter shadowSaver = StyleSavers.shadowSaver;
                    ShadowValue shadow = Intrinsics.areEqual(shadowItem, falseValue) || shadowItem == null
                            ? null : (ShadowValue) shadowSaver.resultRestorer.invoke(shadowItem);

                    // Colors, font size and letter spacing go in as raw long values, while each of
                    // the other restored properties may be null.
                    return new TextSpanStyle(colorValue, fontSizeValue, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
                            letterSpacingValue, baselineShift, geometricTransform, localeList, backgroundValue, textDecoration, shadow, 49184);
                }
        }
    }
}
