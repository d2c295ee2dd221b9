/*
 * One Function1 that serves as three different callbacks, chosen by kind at construction. Kind 0
 * runs a ClickAction on a view click. Kind 1 forwards a string to a ScrollListener for the
 * ordering-products section. Any other kind updates the prize sticker shown in a StickerFragment's
 * child container. target must hold the object type that matches kind, or the casts fail. The
 * sticker branch builds at most one fragment transaction and commits it at the end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.datasource.api.model.MonopolyPrize;
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType;

public final class SwitchedClickCallback implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchedClickCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((View) obj).getClass();
                ((ClickAction) obj2).invoke();
                return Unit.INSTANCE;
            case 1:
                ((String) obj).getClass();
                ((ScrollListener) obj2).invoke(StartViewModel.ScreenSection.ORDERING_PRODUCTS, (String) obj);
                return Unit.INSTANCE;
            default:
                StickerFragment fragmentHost = (StickerFragment) obj2;
                MonopolyPrize prize = (MonopolyPrize) obj;
                // Nothing changes unless the host's canPop flag is set.
                if (fragmentHost.canPop) {
                    Fragment currentStickerFragment = fragmentHost.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = null;
                    // A null prize removes the current sticker, if one is shown.
                    if (prize == null) {
                        if (currentStickerFragment != null) {
                            FragmentManager childFragmentManager = fragmentHost.getChildFragmentManager();
                            childFragmentManager.getClass();
                            fragmentTransaction = childFragmentManager.beginTransaction();
                            fragmentTransaction.remove(currentStickerFragment);
                        }
                    } else if (!Intrinsics.areEqual((Object) (currentStickerFragment != null ? currentStickerFragment.getTag() : null), (Object) prize.getId())) {
                        PrizeStickerFragment newStickerFragment = null;
                        MonopolyPrizeType type = prize.getType();
                        // A null type maps to -1 and, like case 7, creates no new fragment. Any
                        // current sticker is then removed further down.
                        switch (type == null ? -1 : StickerFragment.PrizeTypeMappings.$SwitchMap$ru$mcdonalds$android$datasource$api$model$MonopolyPrizeType[type.ordinal()]) {
                            case -1:
                            case 7:
                                // No sticker shown for this prize type
                                break;
                            case 1:
                                newStickerFragment = new MonopolyPrizeStickerStreetFragment();
                                break;
                            case 2: {
                                // The food sticker's selection starts visible only when the host
                                // was given a non-blank stickerId argument.
                                String stickerId = fragmentHost.requireArguments().getString("stickerId");
                                boolean selectionVisible = !(stickerId == null || StringUtils2.isBlank(stickerId));
                                PrizeStickerFoodFragment foodFragment = new PrizeStickerFoodFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("selectionInitiallyVisible", selectionVisible);
                                foodFragment.setArguments(bundle);
                                newStickerFragment = foodFragment;
                                break;
                            }
                            case 3:
                                newStickerFragment = new PartnerStickerFragment();
                                break;
                            case 4:
                            case 5:
                                newStickerFragment = new MonopolyPrizeStickerNonFoodFragment();
                                break;
                            case 6:
                                // Case 6 plays the host's animation and shows the non-food
                                // sticker. Without a binding, the whole callback returns without
                                // touching fragments.
                                StickerBinding binding = fragmentHost.getBinding();
                                if (binding != null) {
                                    LottieAnimationView animationView = binding.animationView;
                                    animationView.n.add(LottieAnimationView.a.PLAY_OPTION);
                                    animationView.h.m();
                                    newStickerFragment = new MonopolyPrizeStickerNonFoodFragment();
                                    break;
                                } else {
                                    return Unit.INSTANCE;
                                }
                            default:
                                // Any other mapped value is treated as an unexpected branch.
                                NoWhenBranchFailures.unexpectedBranch();
                                return null;
                        }
                        if (newStickerFragment != null) {
                            // The host's sticker bounds move to the new fragment and are cleared
                            // on the host, so they are handed over only once.
                            newStickerFragment.stickerBounds = fragmentHost.stickerBounds;
                            fragmentHost.stickerBounds = null;
                            FragmentManager childFragmentManager2 = fragmentHost.getChildFragmentManager();
                            childFragmentManager2.getClass();
                            fragmentTransaction = childFragmentManager2.beginTransaction();
                            // replace swaps out whatever is in the container and tags the new
                            // fragment with the prize id. The id check above compares against this
                            // tag next time.
                            fragmentTransaction.replace(R.id.fragmentContainer, newStickerFragment, prize.getId());
                        } else if (currentStickerFragment != null) {
                            FragmentManager childFragmentManager3 = fragmentHost.getChildFragmentManager();
                            childFragmentManager3.getClass();
                            fragmentTransaction = childFragmentManager3.beginTransaction();
                            fragmentTransaction.remove(currentStickerFragment);
                        }
                    }
                    // commit runs only when one of the branches created a transaction.
                    if (fragmentTransaction != null) {
                        fragmentTransaction.commit();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
