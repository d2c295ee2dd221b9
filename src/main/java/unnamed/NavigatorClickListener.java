/*
 * Handles clicks on the offer preview. It finds a TextCallback navigator and caches it in the
 * fragment's injector, calls onUrlChanged with the parent screen name, then reports a use action
 * to the view model. The navigator is looked up first in the cache, then in the parent fragment if
 * that is a NavigatorProvider, then in the hosting activity.
 */
package unnamed;

import ru.ralnotra.android.feature.advent.calendar.offerpreview.AdventOfferPreviewFragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

public final class NavigatorClickListener implements View.OnClickListener {
   public final AdventOfferPreviewFragment owner;

   public NavigatorClickListener(AdventOfferPreviewFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      AdventOfferPreviewFragment owner = this.owner;
      NavigatorInjector navigatorInjector = owner.navigatorInjector;
      Object navigator = navigatorInjector.getNavigator();
      Object callback;
      // A cached navigator is cast directly, so a value of another type throws ClassCastException
      // here.
      if (navigator != null) {
         callback = (TextCallback)navigator;
      } else {
         Fragment parentFragment = owner.getParentFragment();
         NavigatorProvider provider = null;
         NavigatorProvider parentProvider;
         if (parentFragment instanceof NavigatorProvider) {
            parentProvider = (NavigatorProvider)parentFragment;
         } else {
            parentProvider = null;
         }

         if (parentProvider == null) {
            FragmentActivity activity = owner.getActivity();
            if (activity instanceof NavigatorProvider) {
               provider = (NavigatorProvider)activity;
            }
         } else {
            provider = parentProvider;
         }

         // When neither the parent nor the activity provides navigators, FragmentErrors.fail is
         // called and the click stops, so the view model hears nothing.
         if (provider == null) {
            FragmentErrors.fail(owner, "Could not find NavigatorProvider for ");
            return;
         }

         callback = provider.getNavigator(TextCallback.class);
         // A non-null result of another type goes to Errors.fail, and the click stops there.
         if (!(callback instanceof TextCallback) && callback != null) {
            Errors.fail(StringConcat.concat(callback.getClass().getCanonicalName(), " does not implement ", TextCallback.class.getCanonicalName()));
            return;
         }

         // Caching the navigator means later clicks skip the provider search.
         navigatorInjector.setNavigator(callback);
      }

      ((TextCallback)callback).onUrlChanged((String)owner.parentScreenNameDelegate.getValue(owner, AdventOfferPreviewFragment.properties[2]));
      // The view model learns of the action only after the navigator call returns.
      owner.getViewModel().onAction("use");
   }
}
