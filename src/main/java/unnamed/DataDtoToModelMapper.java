/*
 * Stateless single-argument function that turns any data DTO into its model by calling toModel;
 * one INSTANCE is shared.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import spay.sdk.data.dto.response.DataDtoInterface;

public final class DataDtoToModelMapper
        extends Lambda
        implements Function1 {

    public static final DataDtoToModelMapper INSTANCE = new DataDtoToModelMapper(1);

    public DataDtoToModelMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DataDtoInterface dataDtoInterface = (DataDtoInterface) obj;
        // A null argument throws a NullPointerException here, before toModel is reached.
        dataDtoInterface.getClass();
        return dataDtoInterface.toModel();
    }
}
