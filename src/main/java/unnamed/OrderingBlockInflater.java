/*
 * Builds the ordering block's view binding from a layout inflater and a parent, with the kind
 * fixed at construction choosing how the binding is made.
 */
package unnamed;

import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockOrderingBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.ralnotra.android.feature.start.ordering.OrderingBlockView;

public final class OrderingBlockInflater implements Function2 {
  public OrderingBlockInflater(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch(this.kind) {
    case 0:
      LayoutInflater inflater = (LayoutInflater)first;
      ViewGroup parent = (ViewGroup)second;
      // The getClass calls reject null arguments with NullPointerException; the view is inflated
      // without being attached to the parent.
      inflater.getClass();
      parent.getClass();
      return FeatureStartBlockOrderingBinding.inflate(inflater, parent, false);
    default:
      LayoutInflater blockInflater = (LayoutInflater)first;
      ViewGroup blockParent = (ViewGroup)second;
      View view = ViewInflater.inflateView(blockInflater, blockParent,
          com.apegroup.mcdonaldsrussia.R.layout.feature_start_block_ordering, blockParent, false);
      // The layout is inflated through ViewInflater and then bound; a null view reports the
      // missing rootView and leaves the binding null.
      String missingId = "rootView";
      FeatureStartBlockOrderingBinding binding;
      if (view != null) {
        binding = FeatureStartBlockOrderingBinding.bind(view);
      } else {
        NullPointerFailures.report(missingId);
        binding = null;
      }

      return binding;
    }
  }

  public final int kind;
}
