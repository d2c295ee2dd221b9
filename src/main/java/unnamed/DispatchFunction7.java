/*
 * Bundles several unrelated one-argument callbacks into a single Function1. The constructor stores
 * a target object and an integer kind, and invoke switches on kind to cast both the target and the
 * input to the types that branch expects before running its body. Kinds 0 to 6 have their own
 * branches, and every other value falls to the default. Results differ by branch: Unit, null when
 * a navigator lookup fails, a Boolean, or a StateOutput. A kind paired with a target or input of
 * the wrong type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ru.ralnotra.android.feature.faq.content.FaqContentFragment;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.faq.FaqContent;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.j;

public final class DispatchFunction7 implements Function1 {
   /**
    * Read by invoke to pick the branch; it is final, so a given instance runs the same branch on
    * every call.
    */
   public final int kind;
   /**
    * Receiver object whose required runtime type depends on kind.
    */
   public final Object target;

   public DispatchFunction7(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke(Object input) {
      // kind selects which of the bundled lambda bodies runs
      switch (this.kind) {
         case 0: {
            BindingFragment fragment = (BindingFragment)this.target;
            List payloads = (List)input;
            View view = fragment.view;
            Context context = fragment.context;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Height is only changed when the view already has layout params, while the background
            // color below is applied in either case.
            if (layoutParams != null) {
               Resources resources = context.getResources();
               OrderHistoryDivider divider = (OrderHistoryDivider)fragment.getItem();
               // Calling getClass makes a null item fail here with NullPointerException before any
               // resource lookup.
               divider.getClass();
               int height = resources.getDimensionPixelSize(0);
               layoutParams.height = height;
            }

            OrderHistoryDivider divider = (OrderHistoryDivider)fragment.getItem();
            divider.getClass();
            int color = ThemeAttrsKt.getThemeColor(context, 0);
            fragment.view.setBackgroundColor(color);
            return Unit.INSTANCE;
         }
         case 1: {
            FaqContentFragment fragment = (FaqContentFragment)this.target;
            FaqContent content = (FaqContent)input;
            FaqContentFragment.FaqContentFragmentFactory companion = FaqContentFragment.Companion;
            // getClass rejects null content with NullPointerException before any navigator work
            // starts.
            content.getClass();
            NavigatorInjector injector = fragment.navigatorInjector;
            TimeAndLinkNavigator navigator = (TimeAndLinkNavigator)injector.getNavigator();
            // When the injector holds no navigator yet, a NavigatorProvider is looked for first on
            // the parent fragment and then on the hosting activity.
            if (navigator == null) {
               NavigatorProvider provider;
               Fragment parentFragment = fragment.getParentFragment();
               if (parentFragment instanceof NavigatorProvider) {
                  provider = (NavigatorProvider)parentFragment;
               } else {
                  provider = null;
               }

               if (provider == null) {
                  FragmentActivity activity = fragment.getActivity();
                  if (activity instanceof NavigatorProvider) {
                     provider = (NavigatorProvider)activity;
                  } else {
                     provider = null;
                  }

                  // With no provider at either level, the error is logged and this branch returns
                  // null instead of Unit.
                  if (provider == null) {
                     ClassTagLogger.error(fragment, "Could not find NavigatorProvider for ");
                     return null;
                  }
               }

               Object found = provider.getNavigator(TimeAndLinkNavigator.class);
               // A non-null result of the wrong type is reported through Errors.fail and the
               // branch returns null, so only a TimeAndLinkNavigator or null gets past this check.
               if (!(found instanceof TimeAndLinkNavigator) && found != null) {
                  String foundName = found.getClass().getCanonicalName();
                  Class expected = TimeAndLinkNavigator.class;
                  Errors.fail(StringConcat.concat(foundName, " does not implement ", expected.getCanonicalName()));
                  return null;
               }

               // The lookup result is handed to the injector before it is used for this call.
               injector.setNavigator(found);
               navigator = (TimeAndLinkNavigator)found;
            }

            // Navigates to the entry identified by the FAQ content's id.
            navigator.navigateToTime(content.getId());
            return Unit.INSTANCE;
         }
         case 2:
            ((MediatorLiveData)this.target).setValue((Result)input);
            return Unit.INSTANCE;
         case 3: {
            OffersSectionsFragment fragment = (OffersSectionsFragment)this.target;
            String section = (String)input;
            OffersSectionsFragment.OffersSectionsFragmentFactory companion = OffersSectionsFragment.Companion;
            // Opens the given section string through the fragment's navigator.
            fragment.getNavigator().open(section);
            return Unit.INSTANCE;
         }
         case 4: {
            MenuListenerHolder holder = (MenuListenerHolder)this.target;
            BindingFragment fragment = (BindingFragment)input;
            fragment.getClass();
            MenuBinding binding = (MenuBinding)fragment.binding;
            Resources resources = fragment.context.getResources();
            // Sets the title from a string resource and attaches a retry listener tied to the
            // holder. It then binds a FaqListConsumer built with kind 1.
            String title = resources.getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_menu);
            binding.titleView.setText(title);
            binding.errorView.setOnRetryClickListener(new RetryListener(holder));
            fragment.bind(new FaqListConsumer(fragment, 1));
            return Unit.INSTANCE;
         }
         case 5: {
            Notification2 notification = (Notification2)this.target;
            NotificationHolder holder = (NotificationHolder)input;
            // Kotlin's areEqual is a null-safe equals, so this branch yields true when the holder
            // carries this notification, including when both are null.
            return Intrinsics.areEqual(holder.notification, notification);
         }
         case 6: {
            androidx.compose.foundation.text.modifiers.b node = (androidx.compose.foundation.text.modifiers.b)this.target;
            List layouts = (List)input;
            Object result = null;
            // Works only when the node already has a text layout; otherwise nothing is added and
            // the branch returns false.
            TextLayout layout = node.a2().n;
            if (layout != null) {
               LayoutInput layoutInput = layout.layoutInput;
               AnnotatedString text = layoutInput.text;
               TextStyleSet style = node.p;
               TimeProvider timeProvider = node.z;
               long color;
               // The new color comes from the node's field z when that field is set, and falls
               // back to PackedColor.Unspecified otherwise.
               if (timeProvider != null) {
                  color = timeProvider.getTimeMillis();
               } else {
                  color = PackedColor.Unspecified;
               }

               // Copies the current style with the new color passed as its first value.
               TextStyleSet updatedStyle = TextStyleSet.copy(style, color, 0L, 0L, null, 0, 0L, 16777214);
               List placeholders = layoutInput.placeholders;
               int maxLines = layoutInput.maxLines;
               boolean softWrap = layoutInput.softWrap;
               int overflow = layoutInput.overflow;
               DensityConverter density = layoutInput.density;
               FontFamily fontFamily = layoutInput.fontFamily;
               TypefaceSource.TypefaceResolver resolver = layoutInput.resolver;
               long constraints = layoutInput.constraints;
               // Rebuilds the layout input with every field unchanged except the style, then pairs
               // it with the existing paragraph and size.
               LayoutInput updatedInput = new LayoutInput(text, updatedStyle, placeholders, maxLines, softWrap, overflow, density, fontFamily, resolver, constraints);
               long size = layout.size;
               ParagraphLayout paragraph = layout.paragraph;
               result = new TextLayout(updatedInput, paragraph, size);
               // The restyled layout is appended to the caller's list, and the boolean returned
               // tells the caller whether one was added.
               layouts.add(result);
            }

            return result != null;
         }
         default: {
            // Any kind other than 0 to 6 ends up in this branch.
            ru.evtatia.sdk.kassa.payments.confirmation.sberpay.k screen = (ru.evtatia.sdk.kassa.payments.confirmation.sberpay.k)this.target;
            ConfirmationInput confirmation = (ConfirmationInput)input;
            confirmation.getClass();
            ru.evtatia.sdk.kassa.payments.confirmation.sberpay.f0 initialState = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.f0.a;
            // Starts a state machine builder at the fixed initial state and registers two effects
            // in order. The builder's collected effects and state are returned together as a
            // StateOutput.
            StateOutput.StateMachineBuilder builder = new StateOutput.StateMachineBuilder<>(initialState);
            TransitionDsl.addEffect(builder, new ru.evtatia.sdk.auth.loading.impl.y(confirmation, builder, null, 1));
            TransitionDsl.addEffect(builder, new j(screen, null));
            Object state = builder.state;
            List effects = builder.effects;
            return new StateOutput<>(effects, state);
         }
      }
   }
}
