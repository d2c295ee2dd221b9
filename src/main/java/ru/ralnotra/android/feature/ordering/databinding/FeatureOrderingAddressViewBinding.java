/*
 * Binds the children of an address-entry layout to typed fields, so callers reach each input
 * without repeated lookups. The layout is inflated straight into a parent the caller supplies, and
 * bind then treats that parent as the root and resolves eighteen children by id in a fixed order.
 * If every lookup succeeds, bind builds an immutable holder. Otherwise it stops at the first
 * absent view and throws a NullPointerException naming that view. The binding keeps no other
 * state, and its final fields point into the parent's hierarchy.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingAddressViewBinding implements ViewBinding {
  /**
   * The view passed to bind. When built through inflate, this is the caller's parent container
   * rather than a view created from the layout, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etApartment;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEntrance;

  @NonNull
  public final EditText etLevel;

  @NonNull
  public final ImageView ivCommentInfo;

  @NonNull
  public final LinearLayout llApartment;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEntrance;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final SwitchCompat switchApartment;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvApartmentError;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEntrance;

  @NonNull
  public final TextView tvLevel;

  /**
   * Only bind calls this, and only after all eighteen lookups returned non-null, so every field of
   * a constructed binding is non-null.
   */
  private FeatureOrderingAddressViewBinding(@NonNull View rootView, @NonNull EditText etApartment,
      @NonNull EditText etCode, @NonNull EditText etComment, @NonNull EditText etEntrance,
      @NonNull EditText etLevel, @NonNull ImageView ivCommentInfo,
      @NonNull LinearLayout llApartment, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llEntrance,
      @NonNull LinearLayout llLevel, @NonNull SwitchCompat switchApartment,
      @NonNull TextView tvApartment, @NonNull TextView tvApartmentError, @NonNull TextView tvCode,
      @NonNull TextView tvComment, @NonNull TextView tvEntrance, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.etApartment = etApartment;
    this.etCode = etCode;
    this.etComment = etComment;
    this.etEntrance = etEntrance;
    this.etLevel = etLevel;
    this.ivCommentInfo = ivCommentInfo;
    this.llApartment = llApartment;
    this.llCode = llCode;
    this.llComment = llComment;
    this.llEntrance = llEntrance;
    this.llLevel = llLevel;
    this.switchApartment = switchApartment;
    this.tvApartment = tvApartment;
    this.tvApartmentError = tvApartmentError;
    this.tvCode = tvCode;
    this.tvComment = tvComment;
    this.tvEntrance = tvEntrance;
    this.tvLevel = tvLevel;
  }

  /**
   * Returns the parent the layout was merged into, not a dedicated root. Removing it detaches
   * everything else the parent holds as well.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's children are added directly to it. This check
    // fails fast with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent when parent is non-null.
    // The views become children of parent, and the returned view, which is parent itself, is not
    // needed.
    inflater.inflate(R.layout.feature_ordering_address_view, parent);
    // Binding the parent makes every lookup search beneath the container that now holds the
    // inflated views.
    return bind(parent);
  }

  @NonNull
  public static FeatureOrderingAddressViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When the block is left early it still names the
    // missing view, and the error message reports that view.
    int id;
    // Each failed lookup breaks out of this labelled block instead of throwing in place, so the
    // single throw after the block serves all eighteen cases.
    missingId: {
      id = R.id.etApartment;
      // The result is cast to the field's type. A view with this id but an incompatible class
      // would throw ClassCastException here, not the NullPointerException below.
      EditText etApartment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etApartment == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etEntrance;
      EditText etEntrance = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEntrance == null) {
        break missingId;
      }

      id = R.id.etLevel;
      EditText etLevel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLevel == null) {
        break missingId;
      }

      id = R.id.ivCommentInfo;
      ImageView ivCommentInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommentInfo == null) {
        break missingId;
      }

      id = R.id.llApartment;
      LinearLayout llApartment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llApartment == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llEntrance;
      LinearLayout llEntrance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEntrance == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.switchApartment;
      SwitchCompat switchApartment = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchApartment == null) {
        break missingId;
      }

      id = R.id.tvApartment;
      TextView tvApartment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tvApartmentError;
      TextView tvApartmentError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentError == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvEntrance;
      TextView tvEntrance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEntrance == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The constructor arguments follow the field
      // order, so swapping two views of the same type would compile and silently mis-bind them.
      return new FeatureOrderingAddressViewBinding(rootView, etApartment, etCode, etComment,
          etEntrance, etLevel, ivCommentInfo, llApartment, llCode, llComment, llEntrance, llLevel,
          switchApartment, tvApartment, tvApartmentError, tvCode, tvComment, tvEntrance, tvLevel);
    }
    // getResourceName yields the package:type/entry form. For example, if etComment were the first
    // absent view, the message would end with ":id/etComment" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
