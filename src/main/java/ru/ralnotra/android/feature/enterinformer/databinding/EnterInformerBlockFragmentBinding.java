/*
 * Binds the full-screen informer layout, a LinearLayout root with a logo image, a message text and
 * a title text. inflate creates the layout and passes it to bind. bind looks up the logo, message
 * and title in that order and either returns a binding holding all three or throws, naming the
 * first id it could not find.
 */
package ru.ralnotra.android.feature.enterinformer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.enterinformer.R;

/**
 * Holds the views of enter_informer_block_fragment (the full-screen informer). Written from its caller, in the form of the
 * other bindings.
 */
public final class EnterInformerBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private EnterInformerBlockFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterInformerBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterInformerBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enter_informer_block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterInformerBlockFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup. If ivLogo is found but tvMessage is not, id is left at
    // R.id.tvMessage and tvTitle is never searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new EnterInformerBlockFragmentBinding((LinearLayout) rootView, ivLogo, tvMessage, tvTitle);
    }
    // Reached only through a break. The message names the missing view's full resource name, such
    // as package:id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
