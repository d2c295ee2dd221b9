/*
 * Single Function1 whose behavior depends on the type field. Type 0 tests whether a BoundData is
 * bound to a restaurant. Any other type rebuilds a SettingsState from a saved list of nine
 * entries, read by fixed index. Some entries are cast directly and others go through restore
 * adapters held in Savers and StyleAdapters. Boolean.FALSE or null in an optional slot gives a
 * null field, while required slots throw when null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;

/**
 * The input must match type: a BoundData or null for 0, otherwise a List of at least nine entries,
 * or a cast or list.get fails.
 */
public final class BindTypeMapper implements Function1 {
    public final int type;

    public BindTypeMapper(int i2) {
        this.type = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.type;
        MotionItem motionItem = null;
        Object obj2 = null;
        if (i2 == 0) {
            BoundData boundData = (BoundData) obj;
            // A null BoundData compares null with RESTAURANT, so the result is false rather than
            // an exception; any other bind type also gives false.
            return (boundData != null ? boundData.getBindType() : null) == BoundData.BindType.RESTAURANT;
        } else {
            // Null input throws NullPointerException here before the list is read.
            obj.getClass();
            List list = (List) obj;
            Object item0 = list.get(0);
            AlignItem alignItem;
            if (item0 != null) {
                alignItem = (AlignItem) item0;
            } else {
                alignItem = null;
            }
            // Slots 0 and 1 hold the items themselves, not saved forms, so they are cast without
            // an adapter; getClass() makes a null slot throw NullPointerException.
            alignItem.getClass();
            int align = alignItem.value;
            Object item1 = list.get(1);
            DirectionItem directionItem;
            if (item1 != null) {
                directionItem = (DirectionItem) item1;
            } else {
                directionItem = null;
            }
            directionItem.getClass();
            int direction = directionItem.value;
            Object item2 = list.get(2);
            ItemKey[] keys = LongItem.keys;
            LongRestoreAdapter longAdapter = Savers.longAdapter;
            // Boolean.FALSE marks a value that was not saved
            Boolean noValue = Boolean.FALSE;
            Intrinsics.areEqual(item2, noValue);
            LongItem longItem;
            // Slot 2 is required: only null maps to null, which then throws at getClass(); any
            // non-null value, Boolean.FALSE included, goes to the long adapter.
            if (item2 != null) {
                longItem = (LongItem) longAdapter.restore.invoke(item2);
            } else {
                longItem = null;
            }
            longItem.getClass();
            long longValue = longItem.value;
            Object item3 = list.get(3);
            IndentItem defaultIndent = IndentItem.NONE;
            RestoreAdapter indentAdapter = Savers.indentAdapter;
            // Indent, platform style and line height (slots 3 to 5) are optional: Boolean.FALSE or
            // null leave the field null, and the constructor receives null.
            IndentItem indentItem = Intrinsics.areEqual(item3, noValue) || item3 == null ? null : (IndentItem) indentAdapter.restore.invoke(item3);
            Object item4 = list.get(4);
            int defaultPlatformStyle = PlatformStyleItem.defaultValue;
            boolean item4Missing = Intrinsics.areEqual(item4, noValue);
            RestoreAdapter platformStyleAdapter = StyleAdapters.platformStyleAdapter;
            PlatformStyleItem platformStyleItem = item4Missing || item4 == null ? null : (PlatformStyleItem) platformStyleAdapter.restore.invoke(item4);
            Object item5 = list.get(5);
            LineHeightItem defaultLineHeight = LineHeightItem.DEFAULT;
            RestoreAdapter lineHeightAdapter = Savers.lineHeightAdapter;
            LineHeightItem lineHeightItem = Intrinsics.areEqual(item5, noValue) || item5 == null ? null : (LineHeightItem) lineHeightAdapter.restore.invoke(item5);
            Object item6 = list.get(6);
            boolean item6Missing = Intrinsics.areEqual(item6, noValue);
            RestoreAdapter lineBreakAdapter = StyleAdapters.lineBreakAdapter;
            LineBreakItem lineBreakItem;
            if (item6Missing || item6 == null) {
                lineBreakItem = null;
            } else {
                lineBreakItem = (LineBreakItem) lineBreakAdapter.restore.invoke(item6);
            }
            // Unlike slots 3 to 5, a missing line break (Boolean.FALSE or null) throws
            // NullPointerException here instead of passing null on.
            lineBreakItem.getClass();
            int lineBreak = lineBreakItem.value;
            Object item7 = list.get(7);
            FlagItem flagItem;
            if (item7 != null) {
                flagItem = (FlagItem) item7;
            } else {
                flagItem = null;
            }
            // Slot 7 is a direct FlagItem like slots 0 and 1 and must not be null.
            flagItem.getClass();
            int flag = flagItem.value;
            Object item8 = list.get(8);
            boolean item8Missing = Intrinsics.areEqual(item8, noValue);
            RestoreAdapter motionAdapter = StyleAdapters.motionAdapter;
            // Slot 8 is optional; motionItem stays null when the slot is Boolean.FALSE or null.
            if (!item8Missing && item8 != null) {
                motionItem = (MotionItem) motionAdapter.restore.invoke(item8);
                obj2 = motionItem;
            }
            // Arguments follow slot order 0 to 8: the required items contribute their value
            // fields, and the optional items are passed whole.
            return new SettingsState(align, direction, longValue, indentItem, platformStyleItem, lineHeightItem, lineBreak, flag, motionItem);
        }
    }
}
