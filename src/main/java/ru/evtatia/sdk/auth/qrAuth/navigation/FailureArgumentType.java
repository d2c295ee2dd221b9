/*
 * Navigation argument type that moves a Failure as JSON text, using the JsonFormat given at
 * construction and the Failure serializer passed through wrapIfNeeded. put and get carry the value
 * through a Bundle as a string. serialize and parseValue handle the route-string form: serialize
 * goes through encodeForNav, and parseValue runs decodeArgument before decoding. Every method
 * builds the wrapped serializer afresh, so each one stays independent of call order.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import android.os.Bundle;

import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.JsonFormat;
import unnamed.NavType;
import unnamed.ScrollListener2;
import unnamed.SerializerHelpersKt;
import unnamed.ValueSerializer;

public final class FailureArgumentType extends NavType {
    /**
     * Shared by all four methods, so encoding and decoding use the same JSON settings.
     */
    public final JsonFormat.DefaultFormat jsonFormat;

    public FailureArgumentType(JsonFormat.DefaultFormat defaultFormat) {
        super(true);
        this.jsonFormat = defaultFormat;
    }

    @Override // unnamed.NavType
    public final Object get(Bundle bundle, String str) {
        // The key is passed twice to getBundleArgument together with the bundle. When no string
        // comes back, get returns null without touching the serializer.
        String bundle2 = AmountFormatterApi.getBundleArgument(str, str, bundle);
        if (bundle2 == null) {
            return null;
        }
        JsonFormat format = this.jsonFormat;
        ValueSerializer wrappedSerializer = (ValueSerializer) SerializerHelpersKt.wrapIfNeeded(Failure.Companion.serializer());
        format.getClass();
        // format.getClass() above dereferences the format before decodeFromString parses the
        // stored text into a Failure.
        return format.decodeFromString(wrappedSerializer, bundle2);
    }

    @Override // unnamed.NavType
    public final Object parseValue(String str) {
        JsonFormat.DefaultFormat format = this.jsonFormat;
        // Unlike get, the raw string first goes through CountriesContent.decodeArgument with the
        // same format, and only its result is parsed as JSON.
        String decodeArgument = CountriesContent.decodeArgument(str, format);
        ValueSerializer wrappedSerializer = (ValueSerializer) SerializerHelpersKt.wrapIfNeeded(Failure.Companion.serializer());
        return format.decodeFromString(wrappedSerializer, decodeArgument);
    }

    @Override // unnamed.NavType
    public final void put(Bundle bundle, String str, Object obj) {
        // Dereferencing the key makes a null key fail here, before anything is encoded or written
        // to the bundle.
        str.getClass();
        JsonFormat format = this.jsonFormat;
        ValueSerializer wrappedSerializer = (ValueSerializer) SerializerHelpersKt.wrapIfNeeded(Failure.Companion.serializer());
        format.getClass();
        // put stores the plain encodeToString output under the key, without the encodeForNav step
        // that serialize applies.
        bundle.putString(str, format.encodeToString(wrappedSerializer, obj));
    }

    @Override // unnamed.NavType
    public final String serialize(Object obj) {
        JsonFormat.DefaultFormat format = this.jsonFormat;
        ValueSerializer wrappedSerializer = (ValueSerializer) SerializerHelpersKt.wrapIfNeeded(Failure.Companion.serializer());
        format.getClass();
        // The route-string form comes from ScrollListener2.encodeForNav with this format and the
        // wrapped serializer, not from encodeToString directly.
        return ScrollListener2.encodeForNav(format, wrappedSerializer, obj);
    }
}
