/*
 * Holds typed references to a confirm dialog's root FrameLayout, its two buttons and its two text
 * views, all created by bind from an already inflated view. getRoot returns the frame.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.ProgressButton;

public final class ConfirmDialogBinding implements ViewBinding {
    public final Button btnNegative;
    public final ProgressButton btnPositive;
    public final FrameLayout rootView;
    public final TextView tvMessage;
    public final TextView tvTitle;

    public ConfirmDialogBinding(FrameLayout frameLayout, Button button, ProgressButton progressButton, TextView textView, TextView textView2) {
        this.rootView = frameLayout;
        this.btnNegative = button;
        this.btnPositive = progressButton;
        this.tvMessage = textView;
        this.tvTitle = textView2;
    }

    /**
     * Looks up the children in order: negative button, positive button, message, title. It stops
     * at the first one that is missing, and i is set before each lookup so it holds the id that
     * failed. The view itself is cast to FrameLayout to serve as the root.
     */
    public static ConfirmDialogBinding bind(View view) {
        int i = R.id.btnNegative;
        Button button = (Button) bli.a(view, R.id.btnNegative);
        if (button != null) {
            i = R.id.btnPositive;
            ProgressButton progressButton = (ProgressButton) bli.a(view, R.id.btnPositive);
            if (progressButton != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                i = R.id.tvMessage;
                TextView textView = (TextView) bli.a(view, R.id.tvMessage);
                if (textView != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) bli.a(view, R.id.tvTitle);
                    if (textView2 != null) {
                        return new ConfirmDialogBinding(frameLayout, button, progressButton, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name for i goes into the error,
        // and null is returned.
        CoroutineErrors.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
