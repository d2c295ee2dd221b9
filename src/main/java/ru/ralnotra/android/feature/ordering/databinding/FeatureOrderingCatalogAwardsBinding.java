package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Binds a layout whose root is the RecyclerView itself, so getRoot and recyclerView return the
 * same instance.
 */
public final class FeatureOrderingCatalogAwardsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FeatureOrderingCatalogAwardsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_catalog_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogAwardsBinding bind(@NonNull View rootView) {
    // Without this check a null root would only fail later at the cast, with a less useful
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a RecyclerView; any wrapper around it breaks
    // binding.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FeatureOrderingCatalogAwardsBinding((RecyclerView) rootView, recyclerView);
  }
}
