/*
 * View binding for the email bottom sheet. bind() looks up each required child view by id and
 * builds the binding only if every lookup succeeds. On a failure it reports the id of the first
 * missing view. getRoot() returns the sheet's root container.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.BottomSlideViewKeyboardHelperContainer;

public final class EmailSheetBinding implements ViewBinding {
    public final CheckBox checkBox;
    public final LinearLayoutCompat checkboxLayout;
    public final ImageView clearImageView;
    public final ImageView closeImageView;
    public final Button doneButton;
    public final EditText emailEditText;
    public final TextView emptyTextView;
    public final TextView errorTextView;
    public final View handleView;
    public final BottomSlideViewKeyboardHelperContainer rootContainer;

    /**
     * Only ten views are kept. The frame, the content layout and the title text are checked in
     * bind() but not stored.
     */
    public EmailSheetBinding(BottomSlideViewKeyboardHelperContainer root, Button button, CheckBox checkBox, EditText editText, View handleView, ImageView clearImageView, ImageView closeImageView, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2) {
        this.rootContainer = root;
        this.doneButton = button;
        this.checkBox = checkBox;
        this.emailEditText = editText;
        this.handleView = handleView;
        this.clearImageView = clearImageView;
        this.closeImageView = closeImageView;
        this.checkboxLayout = linearLayoutCompat;
        this.emptyTextView = textView;
        this.errorTextView = textView2;
    }

    /**
     * Each lookup is guarded in turn, so later lookups are skipped once one returns null.
     */
    public static EmailSheetBinding bind(View rootView) {
        // i is set to each id just before that id is looked up. When a lookup fails, i therefore
        // names the view that was missing.
        int i = R.id.btnDone;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btnDone);
        if (button != null) {
            i = R.id.checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
            if (checkBox != null) {
                i = R.id.etEmail;
                EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.etEmail);
                if (editText != null) {
                    i = R.id.flEmail;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flEmail);
                    if (frameLayout != null) {
                        // rootView must itself be a BottomSlideViewKeyboardHelperContainer, or
                        // this cast throws ClassCastException before the remaining views are
                        // looked up.
                        BottomSlideViewKeyboardHelperContainer root = (BottomSlideViewKeyboardHelperContainer) rootView;
                        i = R.id.handle;
                        View viewFindChildView = ViewBindings.findChildViewById(rootView, R.id.handle);
                        if (viewFindChildView != null) {
                            i = R.id.ivClear;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClear);
                            if (imageView != null) {
                                i = R.id.ivClose;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
                                if (imageView2 != null) {
                                    i = R.id.llCheckbox;
                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llCheckbox);
                                    if (linearLayoutCompat != null) {
                                        i = R.id.llContent;
                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llContent);
                                        if (linearLayoutCompat2 != null) {
                                            i = R.id.tvEmailTitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmailTitle);
                                            if (textView != null) {
                                                i = R.id.tvEmpty;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
                                                if (textView2 != null) {
                                                    i = R.id.tvError;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvError);
                                                    if (textView3 != null) {
                                                        // The emptyTextView slot receives the tvEmpty view
                                                        // and errorTextView receives tvError. The title view
                                                        // is not passed.
                                                        return new EmailSheetBinding(root, button, checkBox, editText, viewFindChildView, imageView, imageView2, linearLayoutCompat, textView2, textView3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The resource name of i identifies the missing view in
        // the message.
        NullPointerFailures.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the container given at construction, which bind() takes from rootView.
        return this.rootContainer;
    }
}
