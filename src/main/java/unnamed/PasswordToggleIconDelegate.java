/*
 * End-icon delegate for a text field that shows a password eye icon and hides text with
 * PasswordTransformationMethod. It keeps the attached EditText, reports its state from whether
 * that field currently masks its text, and hands out one shared click listener.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class PasswordToggleIconDelegate extends EndIconDelegateBase {

    public int iconRes;
    public final ClickActionListener3 iconClickListener;
    public EditText editText;

    public PasswordToggleIconDelegate(com.google.android.material.textfield.a endLayout, int resId) {
        super(endLayout);

        // This is the default icon; a non-zero resId replaces it, and 0 keeps it.
        iconRes = R.drawable.design_password_eye;
        iconClickListener = new ClickActionListener3(this, 0);

        if (resId != 0) {
            iconRes = resId;
        }
    }

    @Override
    public void b() {
        p();
    }

    @Override
    public int d() {
        return iconRes;
    }

    @Override
    public View.OnClickListener f() {
        return iconClickListener;
    }

    @Override
    public boolean j() {
        return true;
    }

    @Override
    public boolean k() {
        TextView editText = this.editText;
        // True when no EditText is attached or when the attached field's text is not masked.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public void l(EditText editText) {
        this.editText = editText;
        // p runs again after a new field is attached, as it also does in b.
        p();
    }

    @Override
    public void q() {
        TextView editText = this.editText;
        // Masking is applied only when the input type is one of the four listed values; other
        // fields keep their transformation, whereas r masks any attached field.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void r() {
        TextView editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public int c() {
        return R.string.password_toggle_content_description;
    }
}
