/*
 * One-argument callback chosen by variant: 0 pushes a list into an ItemsFragment's adapter, and
 * any other value shows or hides a LoadingFragment's progress view from a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class FragmentCallback implements Function1 {
   public final int variant;
   public final Fragment fragment;

   public FragmentCallback(Fragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      int variant = this.variant;
      Fragment fragment = this.fragment;
      switch (variant) {
         case 0:
            {
               ItemsFragment itemsFragment = (ItemsFragment) fragment;
               List list = (List) o;
               StoriesBlockAdapter adapter = itemsFragment.adapter;
               // The adapter is a late-initialized property; a call before it is set throws
               // UninitializedPropertyAccessException naming adapter.
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }
               adapter.setItems(list);
               return Unit.INSTANCE;
            }
         default:
            {
               LoadingFragment loadingFragment = (LoadingFragment) fragment;
               Boolean visible = (Boolean) o;
               LoadingFragment.Factory factory = LoadingFragment.factory;
               View progress = loadingFragment.getBinding().progress;
               // A null Boolean throws NullPointerException here, before the view is touched.
               visible.getClass();
               // true maps to View.VISIBLE (0) and false to View.GONE (8), so a hidden progress
               // view takes no layout space.
               progress.setVisibility(visible.booleanValue() ? 0 : 8);
               return Unit.INSTANCE;
            }
      }
   }
}
