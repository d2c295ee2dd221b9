/*
 * Aggregates Dagger modules for the monopoly feature. It declares no bindings of its own, so a
 * component that installs it gets the bindings of every module listed in includes.
 */
package ru.ralnotra.android.feature.monopoly

import dagger.Module
import ru.ralnotra.android.feature.monopoly.about_stickers.MonopolyAboutStickersModule
import ru.ralnotra.android.feature.monopoly.about_stickers.additional.MonopolyAboutAdditionalStickersModule
import ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoModule
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeModule
import ru.ralnotra.android.feature.monopoly.code.onboarding.MonopolyCodeOnboardingModule
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormModule
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesModule
import ru.ralnotra.android.feature.monopoly.onboarding.MonopolyMainOnBoardingModule
import ru.ralnotra.android.feature.monopoly.prize.StickerModule
import ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingModule
import ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryModule
import ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerModule
import ru.ralnotra.android.feature.monopoly.prize.info.PrizeInfoModule
import ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardModule
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardModule
import ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerModule
import ru.ralnotra.android.feature.monopoly.prize.street.card.StreetCardModule
import ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesModule
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsModule
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesModule

/**
 * Order in this list does not matter to Dagger. Bindings from all included modules merge into the
 * installing component, and one type bound in two different modules fails at compile time.
 */
@Module(
    includes = [
        StreetCardModule::class,
        PartnerCardModule::class,
        FoodDeliveryModule::class,
        FoodOrderingModule::class,
        NonFoodHighPriceCardModule::class,
        PromocodesModule::class,
        MonopolyPrizesModule::class,
        MonopolyProductsModule::class,
        MonopolyAboutStickersModule::class,
        MonopolyAboutAdditionalStickersModule::class,
        MyPrizesModule::class,
        PrizeInfoModule::class,
        MonopolyFormModule::class,
        StreetCardModule::class,
        NonFoodHighPriceCardModule::class,
        DeleteStickerModule::class,
        FoodStickerModule::class,
        DeleteStickerModule::class,
        StickerModule::class,
        MonopolyCodeModule::class,
        MonopolyCodeOnboardingModule::class,
        MonopolyMainOnBoardingModule::class,
        MonopolyBonusStickersInfoModule::class
    ]
)
interface MonopolyModule
