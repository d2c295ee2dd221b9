/*
 * View binding for the card-selection list item, holding typed references to the item's child
 * views. inflate builds the layout, optionally attaches it, then looks up each required child by
 * id in a fixed order. The first missing child stops the lookup and is reported by its resource
 * name. getRoot returns the root card, which is the same object stored as cardContainer.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SPayTextView;
import spay.sdk.view.SpayBonusCompositeView;

public final class CardSelectionItemViews implements ViewBinding {
   /**
    * Root of the inflated layout; inflate passes the same CardView both here and as cardContainer.
    */
   public final CardView rootCard;

   public final CardLogoCompositeView cardLogo;

   public final ConstraintLayout contentContainer;

   public final CardView cardContainer;

   public final AppCompatImageView statusIcon;

   public final SPayTextView descriptionText;

   public final SPayTextView titleText;

   public final SpayBonusCompositeView bonusView;

   public CardSelectionItemViews(
      CardView rootCard,
      CardLogoCompositeView cardLogo,
      ConstraintLayout contentContainer,
      CardView cardContainer,
      AppCompatImageView statusIcon,
      SPayTextView descriptionText,
      SPayTextView titleText,
      SpayBonusCompositeView bonusView) {
      this.rootCard = rootCard;
      this.cardLogo = cardLogo;
      this.contentContainer = contentContainer;
      this.cardContainer = cardContainer;
      this.statusIcon = statusIcon;
      this.descriptionText = descriptionText;
      this.titleText = titleText;
      this.bonusView = bonusView;
   }

   @Override
   public final View getRoot() {
      return rootCard;
   }

   public static CardSelectionItemViews inflate(
       LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false and adding the view manually below keeps the return value as
      // the inflated root rather than the parent, so the CardView cast further down applies to the
      // item itself.
      View rootView = inflater.inflate(R.layout.spay_rv_item_card_selection, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must be non-null or addView throws.
         parent.addView(rootView);
      }
      // Holds the id of the view currently being looked up, so after a break it still names the
      // one that was missing.
      int id;
      // Any break leaves this block before the return and falls through to the failure report;
      // only a complete set of child views reaches the constructor call.
      missingId: {
         id = R.id.spay_rics_card_logo_cv;
         CardLogoCompositeView cardLogo = (CardLogoCompositeView) ViewBindings.findChildViewById(rootView, id);
         if (cardLogo == null) {
            break missingId;
         }

         id = R.id.spay_rics_cl_content_container;
         ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
         if (contentContainer == null) {
            break missingId;
         }

         // The layout root itself serves as the card container; the cast fails if the root is not
         // a CardView.
         CardView cardContainer = (CardView) rootView;

         id = R.id.spay_rics_iv_status;
         AppCompatImageView statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
         if (statusIcon == null) {
            break missingId;
         }

         id = R.id.spay_rics_tv_card_description;
         SPayTextView descriptionText = (SPayTextView) ViewBindings.findChildViewById(rootView, id);
         if (descriptionText == null) {
            break missingId;
         }

         id = R.id.spay_rics_tv_card_title;
         SPayTextView titleText = (SPayTextView) ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = R.id.spay_sbcv_bonus;
         SpayBonusCompositeView bonusView = (SpayBonusCompositeView) ViewBindings.findChildViewById(rootView, id);
         if (bonusView == null) {
            break missingId;
         }

         return new CardSelectionItemViews(cardContainer, cardLogo, contentContainer,
             cardContainer, statusIcon, descriptionText, titleText, bonusView);
      }
      // Example: if spay_rics_iv_status is absent, id still holds R.id.spay_rics_iv_status, and
      // its full resource name is appended to the message.
      NullPointerFailures.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      // Reached only if NullPointerFailures.raise returns normally.
      return null;
   }
}
