/*
 * Binds the views of the fragment_about_mc layout to typed fields, so callers read them without
 * repeated lookups. inflate builds the layout from resources and then calls bind; bind can also be
 * used on a view that is already inflated. bind looks up each required child by id in a fixed
 * order. It either returns a fully populated binding or throws, naming the first id it could not
 * find. The root view must itself be a ConstraintLayout, and once built every field is final.
 */
package ru.ralnotra.android.feature.aboutmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.aboutmc.R;

public final class FragmentAboutMcBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; bind sets it to the same object as
   * clAboutMcFragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the root under its layout id; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout clAboutMcFragment;

  @NonNull
  public final View dividerCharity;

  @NonNull
  public final View dividerFranch;

  @NonNull
  public final View dividerJobs;

  @NonNull
  public final View dividerMcInRussia;

  @NonNull
  public final View dividerMcNews;

  @NonNull
  public final View dividerSite;

  @NonNull
  public final View dividerSocial;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivViber;

  @NonNull
  public final ImageView ivVk;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCharity;

  @NonNull
  public final TextView tvFranch;

  @NonNull
  public final TextView tvJobs;

  @NonNull
  public final TextView tvMcInRussia;

  @NonNull
  public final TextView tvMcNews;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSocial;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private FragmentAboutMcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutMcFragment, @NonNull View dividerCharity,
      @NonNull View dividerFranch, @NonNull View dividerJobs, @NonNull View dividerMcInRussia,
      @NonNull View dividerMcNews, @NonNull View dividerSite, @NonNull View dividerSocial,
      @NonNull ImageView image, @NonNull ImageView ivInstagram, @NonNull ImageView ivViber,
      @NonNull ImageView ivVk, @NonNull ImageView ivYoutube, @NonNull Toolbar toolbar,
      @NonNull TextView tvCharity, @NonNull TextView tvFranch, @NonNull TextView tvJobs,
      @NonNull TextView tvMcInRussia, @NonNull TextView tvMcNews, @NonNull TextView tvSite,
      @NonNull TextView tvSocial) {
    this.rootView = rootView;
    this.clAboutMcFragment = clAboutMcFragment;
    this.dividerCharity = dividerCharity;
    this.dividerFranch = dividerFranch;
    this.dividerJobs = dividerJobs;
    this.dividerMcInRussia = dividerMcInRussia;
    this.dividerMcNews = dividerMcNews;
    this.dividerSite = dividerSite;
    this.dividerSocial = dividerSocial;
    this.image = image;
    this.ivInstagram = ivInstagram;
    this.ivViber = ivViber;
    this.ivVk = ivVk;
    this.ivYoutube = ivYoutube;
    this.toolbar = toolbar;
    this.tvCharity = tvCharity;
    this.tvFranch = tvFranch;
    this.tvJobs = tvJobs;
    this.tvMcInRussia = tvMcInRussia;
    this.tvMcNews = tvMcNews;
    this.tvSite = tvSite;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAboutMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // what bind needs; the root is then added to the parent separately. Passing true for
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_about_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child fails only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks the children in the order of the fields, stopping at the first one that is absent; on
   * success it returns a binding in which every field is set.
   */
  @NonNull
  public static FragmentAboutMcBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The root serves as both rootView and clAboutMcFragment; a root of any other type throws
      // ClassCastException here, before any lookup.
      ConstraintLayout clAboutMcFragment = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.dividerCharity;
      // Searches the views below rootView; a null result means the layout has no view with this
      // id.
      View dividerCharity = ViewBindings.findChildViewById(rootView, id);
      if (dividerCharity == null) {
        break missingId;
      }

      id = R.id.dividerFranch;
      View dividerFranch = ViewBindings.findChildViewById(rootView, id);
      if (dividerFranch == null) {
        break missingId;
      }

      id = R.id.dividerJobs;
      View dividerJobs = ViewBindings.findChildViewById(rootView, id);
      if (dividerJobs == null) {
        break missingId;
      }

      id = R.id.dividerMcInRussia;
      View dividerMcInRussia = ViewBindings.findChildViewById(rootView, id);
      if (dividerMcInRussia == null) {
        break missingId;
      }

      id = R.id.dividerMcNews;
      View dividerMcNews = ViewBindings.findChildViewById(rootView, id);
      if (dividerMcNews == null) {
        break missingId;
      }

      id = R.id.dividerSite;
      View dividerSite = ViewBindings.findChildViewById(rootView, id);
      if (dividerSite == null) {
        break missingId;
      }

      id = R.id.dividerSocial;
      View dividerSocial = ViewBindings.findChildViewById(rootView, id);
      if (dividerSocial == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic result is cast to the local's type. A view with this id but of a different
      // class throws ClassCastException instead of being reported as missing.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivViber;
      ImageView ivViber = ViewBindings.findChildViewById(rootView, id);
      if (ivViber == null) {
        break missingId;
      }

      id = R.id.ivVk;
      ImageView ivVk = ViewBindings.findChildViewById(rootView, id);
      if (ivVk == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCharity;
      TextView tvCharity = ViewBindings.findChildViewById(rootView, id);
      if (tvCharity == null) {
        break missingId;
      }

      id = R.id.tvFranch;
      TextView tvFranch = ViewBindings.findChildViewById(rootView, id);
      if (tvFranch == null) {
        break missingId;
      }

      id = R.id.tvJobs;
      TextView tvJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvJobs == null) {
        break missingId;
      }

      id = R.id.tvMcInRussia;
      TextView tvMcInRussia = ViewBindings.findChildViewById(rootView, id);
      if (tvMcInRussia == null) {
        break missingId;
      }

      id = R.id.tvMcNews;
      TextView tvMcNews = ViewBindings.findChildViewById(rootView, id);
      if (tvMcNews == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvSocial;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; rootView is cast again to fill the root
      // field.
      return new FragmentAboutMcBinding((ConstraintLayout) rootView, clAboutMcFragment,
          dividerCharity, dividerFranch, dividerJobs, dividerMcInRussia, dividerMcNews, dividerSite,
          dividerSocial, image, ivInstagram, ivViber, ivVk, ivYoutube, toolbar, tvCharity, tvFranch,
          tvJobs, tvMcInRussia, tvMcNews, tvSite, tvSocial);
    }
    // Runs only after a break. For example, if both dividerJobs and tvSite are absent, the checks
    // stop at dividerJobs, so the message names dividerJobs. getResourceName turns the numeric id
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means the caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
