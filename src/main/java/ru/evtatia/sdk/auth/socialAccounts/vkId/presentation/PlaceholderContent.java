package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import unnamed.MortonEncoder;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class PlaceholderContent implements Function2 {
    public PlaceholderContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        int i = MortonEncoder.spreadBits(this.changedFlags | 1);
        CountriesContent.Content(c, i);
        return UnitValue.instance;
    }

    public final int changedFlags;
}
