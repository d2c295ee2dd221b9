/*
 * Holds the views of one inflated layout: the ConstraintLayout root and a RecyclerView inside it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutBinding implements ViewBinding {
  public final ConstraintLayout layout;
  public final RecyclerView recyclerView;

  public LayoutBinding(ConstraintLayout layout, RecyclerView recyclerView) {
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    // The root returned here is the same ConstraintLayout that was passed to the constructor.
    return layout;
  }
}
