/*
 * View binding that holds a ConstraintLayout root and a Button reference. getRoot returns the
 * root, so the binding can be used wherever a ViewBinding is expected.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonLayoutBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button button;

  public ButtonLayoutBinding(ConstraintLayout root, Button button) {
    this.root = root;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
