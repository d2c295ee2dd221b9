/*
 * Binds fragment_faq_content: a RecyclerView, a Toolbar and a TextView named toolbarTitle under a
 * LinearLayout root. Both inflate overloads feed bind. bind checks the three ids in that order and
 * builds the holder through the private constructor only when all are found.
 */
package ru.ralnotra.android.feature.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.faq.R;

/**
 * Holds the views of fragment_faq_content (a FAQ category's questions). Written from its callers, in the form of the
 * other bindings.
 */
public final class FragmentFaqContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up on its own rather than through toolbar, so any descendant of the root with this id
   * satisfies bind, inside the toolbar or not.
   */
  @NonNull
  public final TextView toolbarTitle;

  private FragmentFaqContentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching, if asked for,
    // happens next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqContentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, with recyclerView found and toolbar missing,
    // the break leaves id at toolbar, toolbarTitle is not searched, and the exception names
    // toolbar.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root class throws ClassCastException after
      // all lookups pass.
      return new FragmentFaqContentBinding((LinearLayout) rootView, recyclerView, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
