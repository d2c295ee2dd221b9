/*
 * Holds typed references to the views of the promocode processing layout so callers avoid repeated
 * lookups. inflate turns the layout resource into a view tree and passes it to bind. bind finds
 * each required child by id and either builds the binding or throws, naming the first missing id.
 * The layout root also serves as offersPromocodeScreen, so both fields refer to the same
 * ConstraintLayout. Instances can only be made through bind, since the constructor is private.
 */
package ru.ralnotra.android.feature.offers.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.ralnotra.android.feature.offers.promo.R;

public final class FeaturePromocodeProcessingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout offersPromocodeScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FragmentContainerView rateView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMessage;

  private FeaturePromocodeProcessingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull LottieAnimationView lottie, @NonNull ConstraintLayout offersPromocodeScreen,
      @NonNull ProgressBar progressBar, @NonNull FragmentContainerView rateView,
      @NonNull TextView tvDescription, @NonNull TextView tvLoading, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.lottie = lottie;
    this.offersPromocodeScreen = offersPromocodeScreen;
    this.progressBar = progressBar;
    this.rateView = rateView;
    this.tvDescription = tvDescription;
    this.tvLoading = tvLoading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePromocodeProcessingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePromocodeProcessingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // false here and done below, so bind always receives the inflated root itself. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.feature_promocode_processing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePromocodeProcessingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found; the checks run in field order, so only the first missing view is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // This field is the root itself rather than a child lookup, so it cannot be missing, but a
      // root that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout offersPromocodeScreen = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateView;
      FragmentContainerView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FeaturePromocodeProcessingFragmentBinding((ConstraintLayout) rootView, barrier,
          btnNegative, btnPositive, lottie, offersPromocodeScreen, progressBar, rateView,
          tvDescription, tvLoading, tvMessage);
    }
    // Example: if btnPositive is absent, the block breaks with id equal to R.id.btnPositive, and
    // getResourceName turns it into its package:id/btnPositive form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
