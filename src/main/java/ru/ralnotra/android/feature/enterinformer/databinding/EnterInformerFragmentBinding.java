/*
 * Binds the enter_informer_fragment layout: a button and two text views under a LinearLayout root,
 * exposed as typed fields. Both inflate overloads end in bind. bind looks the views up beneath the
 * root in a fixed order and either builds the holder through the private constructor or throws,
 * naming the first absent id.
 */
package ru.ralnotra.android.feature.enterinformer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.enterinformer.R;

/**
 * Holds the views of enter_informer_fragment (the bottom-sheet informer). Written from its caller, in the form of the
 * other bindings.
 */
public final class EnterInformerFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private EnterInformerFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccent, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccent = btnAccent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterInformerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterInformerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view; a true flag adds it just after, so the parent must then be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.enter_informer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterInformerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view not found. For
    // example, with btnAccent present and tvMessage absent, the message ends with tvMessage's
    // resource name and tvTitle is never looked up.
    missingId: {
      id = R.id.btnAccent;
      Button btnAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnAccent == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new EnterInformerFragmentBinding((LinearLayout) rootView, btnAccent, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
