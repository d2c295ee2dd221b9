/*
 * Rebuilds one annotated range from a five-element list and returns it as an
 * AnnotatedText.HsvVector. Indexes 0, 2, 3 and 4 supply the kind, start, end and tag. The kind's
 * ordinal then picks how element 1 is turned into the range item. Kinds 0 to 5 pass it through the
 * singleFunction of a matching LayoutModifierPairs adapter. Kind 6 wraps it as a TextTag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ArgumentParser implements Function1 {
    // Restores a range from the list [kind, item, start, end, tag].
    @Override
    public final Object invoke(Object o) {
        // Null input fails here with a NullPointerException, before any list access.
        o.getClass();
        List list = (List) o;
        // Element 0 must be an AnnotationKind or null; a null kind fails at the getClass check
        // below.
        Object obj = list.get(0);
        String text = null;
        Object item = null;
        AnnotationKind kind;
        if (obj != null) {
            kind = (AnnotationKind) obj;
        } else {
            kind = null;
        }
        kind.getClass();
        // Start and end must be Integer values at indexes 2 and 3, and the tag must be a String at
        // index 4; each null fails its following getClass check.
        Object obj2 = list.get(2);
        Number start;
        if (obj2 != null) {
            start = (Integer) obj2;
        } else {
            start = null;
        }
        start.getClass();
        int intValue = start.intValue();
        Object obj3 = list.get(3);
        Number end;
        if (obj3 != null) {
            end = (Integer) obj3;
        } else {
            end = null;
        }
        end.getClass();
        int intValue2 = end.intValue();
        Object obj4 = list.get(4);
        String str;
        if (obj4 != null) {
            str = (String) obj4;
        } else {
            str = null;
        }
        str.getClass();
        // The tag goes first in every HsvVector, followed by start, end and the decoded item.
        switch (kind.ordinal()) {
            case 0: {
                Object obj5 = list.get(1);
                PairedFunctionAdapter pairedFunctionAdapter = LayoutModifierPairs.fillWidth;
                // The item is decoded only when element 1 is neither Boolean.FALSE nor null;
                // otherwise item stays null and the check below throws.
                if (!Intrinsics.areEqual(obj5, Boolean.FALSE) && obj5 != null) {
                    item = (SettingsState) pairedFunctionAdapter.singleFunction.invoke(obj5);
                }
                item.getClass();
                return new AnnotatedText.HsvVector<>(str, intValue, intValue2, item);
            }
            case 1: {
                Object obj6 = list.get(1);
                PairedFunctionAdapter pairedFunctionAdapter2 = LayoutModifierPairs.fillHeight;
                if (!Intrinsics.areEqual(obj6, Boolean.FALSE) && obj6 != null) {
                    item = (TextSpanStyle) pairedFunctionAdapter2.singleFunction.invoke(obj6);
                }
                item.getClass();
                return new AnnotatedText.HsvVector<>(str, intValue, intValue2, item);
            }
            case 2: {
                Object obj7 = list.get(1);
                PairedFunctionAdapter pairedFunctionAdapter3 = LayoutModifierPairs.topPadding;
                if (!Intrinsics.areEqual(obj7, Boolean.FALSE) && obj7 != null) {
                    item = (VerbatimTtsAnnotation) pairedFunctionAdapter3.singleFunction.invoke(obj7);
                }
                item.getClass();
                return new AnnotatedText.HsvVector<>(str, intValue, intValue2, item);
            }
            case 3: {
                Object obj8 = list.get(1);
                PairedFunctionAdapter pairedFunctionAdapter4 = LayoutModifierPairs.bottomPadding;
                if (!Intrinsics.areEqual(obj8, Boolean.FALSE) && obj8 != null) {
                    item = (UrlTarget) pairedFunctionAdapter4.singleFunction.invoke(obj8);
                }
                item.getClass();
                return new AnnotatedText.HsvVector<>(str, intValue, intValue2, item);
            }
            case 4: {
                Object obj9 = list.get(1);
                PairedFunctionAdapter pairedFunctionAdapter5 = LayoutModifierPairs.horizontalSlot;
                if (!Intrinsics.areEqual(obj9, Boolean.FALSE) && obj9 != null) {
                    item = (LinkModel.ResultPair) pairedFunctionAdapter5.singleFunction.invoke(obj9);
                }
                item.getClass();
                return new AnnotatedText.HsvVector<>(str, intValue, intValue2, item);
            }
            case 5: {
                Object obj10 = list.get(1);
                PairedFunctionAdapter pairedFunctionAdapter6 = LayoutModifierPairs.verticalSlot;
                if (!Intrinsics.areEqual(obj10, Boolean.FALSE) && obj10 != null) {
                    item = (LinkModel.Action) pairedFunctionAdapter6.singleFunction.invoke(obj10);
                }
                item.getClass();
                return new AnnotatedText.HsvVector<>(str, intValue, intValue2, item);
            }
            // For example, [kind with ordinal 6, "x", 3, 7, "t"] yields HsvVector("t", 3, 7,
            // TextTag("x")), and a null element 1 throws instead.
            case 6: {
                Object obj11 = list.get(1);
                if (obj11 != null) {
                    text = (String) obj11;
                    item = text;
                }
                item.getClass();
                return new AnnotatedText.HsvVector<>(str, intValue, intValue2, new TextTag(text));
            }
            // Any ordinal beyond 6 is reported as a missing branch and yields null.
            default:
                NoWhenBranchFailures.report();
                return null;
        }
    }
}
