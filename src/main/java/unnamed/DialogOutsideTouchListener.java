/*
 * Touch listener that lets touches inside the dialog content through and forwards the rest to the
 * dialog as outside touches, returning whatever the dialog reports. The content bounds are the
 * android.R.id.content view's own bounds, shifted by the left and top padding given at
 * construction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int top;
    public final int left;

    public DialogOutsideTouchListener(Dialog dialog, Rect contentPaddings) {
        this.dialog = dialog;
        left = contentPaddings.left;
        top = contentPaddings.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        int contentLeft = left + content.getLeft();
        int contentRight = contentLeft + content.getWidth();
        int contentTop = top + content.getTop();
        int contentBottom = contentTop + content.getHeight();

        // RectF.contains includes the left and top edges but excludes the right and bottom. For
        // example, with left padding 16, content left 0 and width 300, x from 16 up to but not
        // including 316 is inside and the touch is not consumed.
        if (new RectF(contentLeft, contentTop, contentRight, contentBottom).contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // Only an UP is relabelled ACTION_OUTSIDE. DOWN, MOVE and other actions reach the dialog
        // in the copy with their action unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }

}
