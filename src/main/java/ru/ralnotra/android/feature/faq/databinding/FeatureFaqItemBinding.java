/*
 * Binds feature_faq_item, a FrameLayout root holding one McTitlesAndDescription view, and exposes
 * that view as faqCategory. Either inflate overload ends in bind, which succeeds only when that
 * single child is found and the root is a FrameLayout.
 */
package ru.ralnotra.android.feature.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import ru.ralnotra.android.common.ui.widget.McTitlesAndDescription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.faq.R;

/**
 * Holds the views of feature_faq_item (a FAQ row). Written from its callers, in the form of the
 * other bindings.
 */
public final class FeatureFaqItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final McTitlesAndDescription faqCategory;

  private FeatureFaqItemBinding(@NonNull FrameLayout rootView, @NonNull McTitlesAndDescription faqCategory) {
    this.rootView = rootView;
    this.faqCategory = faqCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; when attachToParent is true the view is added
    // right after, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.feature_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFaqItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the failure path always reports faqCategory's id.
    missingId: {
      id = R.id.faqCategory;
      McTitlesAndDescription faqCategory = ViewBindings.findChildViewById(rootView, id);
      if (faqCategory == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the lookup has
      // passed.
      return new FeatureFaqItemBinding((FrameLayout) rootView, faqCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
