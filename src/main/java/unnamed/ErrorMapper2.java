/*
 * Maps an SPayErrorDto to an ErrorEntity in one of three cases. It returns Unknown when both code
 * and description are null or empty. It returns BadRequest with the converted fraud-monitoring
 * verdict when a code is present and a verdict is found, and ApiError otherwise. map is the
 * ErrorMapper entry point and casts its argument before delegating.
 */
package unnamed;

import spay.sdk.data.dto.response.SPayErrorDto;
import spay.sdk.data.dto.response.SPayErrorDtoKt;
import spay.sdk.data.dto.response.paymentToken.FraudMonCheckResultResponseBodyDto;
import spay.sdk.domain.model.response.ErrorEntity;

public final class ErrorMapper2 implements ErrorMapper
{
    public static ErrorEntity toErrorEntity(final SPayErrorDto sPayErrorDto) {
        sPayErrorDto.getClass();
        final String errorCode = sPayErrorDto.getErrorCode();
        // Unknown requires both fields to be empty, so an empty code with a non-empty description
        // falls through to the later cases.
        if (errorCode == null || errorCode.length() == 0) {
            final String description = sPayErrorDto.getDescription();
            if (description == null || description.length() == 0) {
                return (ErrorEntity)ErrorEntity.Unknown.INSTANCE;
            }
        }
        final String currentCode = sPayErrorDto.getErrorCode();
        if (currentCode != null && currentCode.length() != 0 && SPayErrorDtoKt.findOutCurrentVerdict(sPayErrorDto) != null) {
            final FraudMonCheckResultResponseBodyDto verdict = SPayErrorDtoKt.findOutCurrentVerdict(sPayErrorDto);
            return (ErrorEntity)new ErrorEntity.BadRequest(sPayErrorDto.getErrorCode(), sPayErrorDto.getDescription(), (verdict != null) ? verdict.toModel() : null);
        }
        String s;
        // For example, code null with description "Timeout" yields ApiError("13", "Timeout"), and
        // code "E1" with no verdict and a null description yields ApiError("E1", "").
        if ((s = sPayErrorDto.getErrorCode()) == null) {
            s = "13";
        }
        String s2;
        if ((s2 = sPayErrorDto.getDescription()) == null) {
            s2 = "";
        }
        return (ErrorEntity)new ErrorEntity.ApiError(s, s2);
    }
    
    @Override
    public final ErrorEntity map(final Object o) {
        return toErrorEntity((SPayErrorDto)o);
    }
}
