/*
 * Typed view binding for the feature_start_block_charity layout, whose root view is itself a
 * CharityBlockView. inflate creates the layout and hands its root to bind, which casts it and
 * exposes it both as the root and as charityBlockView.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.charity.CharityBlockView;

public final class FeatureStartBlockCharityBinding implements ViewBinding {
  @NonNull
  private final CharityBlockView rootView;

  @NonNull
  public final CharityBlockView charityBlockView;

  private FeatureStartBlockCharityBinding(@NonNull CharityBlockView rootView,
      @NonNull CharityBlockView charityBlockView) {
    this.rootView = rootView;
    this.charityBlockView = charityBlockView;
  }

  @Override
  @NonNull
  public CharityBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind must receive; attaching manually afterwards means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_start_block_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockCharityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and charityBlockView are the same object; if the layout root were another view
    // type, this cast would throw ClassCastException.
    CharityBlockView charityBlockView = (CharityBlockView) rootView;
    return new FeatureStartBlockCharityBinding((CharityBlockView) rootView, charityBlockView);
  }
}
