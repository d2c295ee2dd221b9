/*
 * Captures a View's identity and layout into a SearchFilter when it is built. The filter holds the
 * short class name, the resource entry name when it resolves or else the numeric id, the position
 * index, the bounds, and the enabled, clickable and focusable flags. Only the view reference stays
 * live after construction.
 */
package ru.fp.sdk.corext;

import android.view.View;

import java.util.concurrent.CancellationException;

import unnamed.Result2;
import unnamed.StringUtils2;
import unnamed.UtilsKt;

public final class ViewSnapshot implements ViewInfoSource {
    public final String className;
    public final SearchFilter info;
    public final int index;
    public View view;
    public final int viewId;

    /**
     * iArr must hold at least two entries, which become the first two values of the bounds. Width
     * and height are read from the view at this moment.
     */
    public ViewSnapshot(int i, View view, int[] iArr) {
        this.index = i;
        this.viewId = view.getId();
        this.view = view;
        String name = view.getClass().getName();

        // Simple class name: the part after the last '.'
        int lastPart = StringUtils2.lastIndexOf(name, '.', 0, 6);
        // A name with no dot gives -1 and a leading dot gives 0, and both yield null. For example,
        // a.b.CustomView becomes CustomView.
        this.className = lastPart > 0 ? name.substring(lastPart + 1) : null;

        Object obj;
        int i2 = this.viewId;
        // Skips the lookup for View.NO_ID (-1) and for ids whose top byte is 0, which are not
        // resource ids.
        if (i2 != -1 && i2 >>> 24 != 0) {
            try {
                obj = view.getResources().getResourceEntryName(this.viewId);
            } catch (CancellationException cancellationException) {
                throw cancellationException;
            } catch (Throwable th) {
                obj = new Result2.Failure2(th);
            }
            if (obj instanceof Result2.Failure2) {
                obj = null;
            }
        } else {
            obj = null;
        }

        Bounds bounds = new Bounds(iArr[0], iArr[1], view.getWidth(), view.getHeight());
        FlagSet flags = new FlagSet(view.isEnabled(), view.isClickable(), view.isFocusable());

        String str1 = this.className;
        String str2 = (String) obj;

        // The numeric id is only reported when no resource name is known
        int i3 = this.viewId;
        Integer num2 = i3 != -1 ? i3 : null;
        if (obj != null) {
            num2 = null;
        }
        int i4 = this.index;

        // An index of 0 is reported as null.
        this.info = new SearchFilter(str1, str2, num2, i4 != 0 ? i4 : null, bounds, flags);
    }

    @Override
    public final Marker9 getInfo() {
        return this.info;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ViewSnapshot)) {
            return false;
        }
        ViewSnapshot other2 = (ViewSnapshot) other;
        // The view reference, bounds and flags are not compared. hashCode uses viewId alone, and
        // equal snapshots always share it.
        return other2.viewId == this.viewId && other2.index == this.index && UtilsKt.equalsNullSafe(this.className, other2.className);
    }

    @Override
    public final int hashCode() {
        return this.viewId;
    }
}
