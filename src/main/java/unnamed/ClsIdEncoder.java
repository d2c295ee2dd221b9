/*
 * Encodes the organization record of a crash report: the record is only null-checked, and the
 * value written under the clsId key is always null.
 */
package unnamed;

import java.io.IOException;

public final class ClsIdEncoder
implements ValueEncoder {
    public static final ClsIdEncoder INSTANCE = new ClsIdEncoder();
    public static final FieldKey CLS_ID_KEY = FieldKey.of("clsId");

    @Override
    public final void encode(Object object, Object e) throws IOException {
        CrashReport.Session.Application.Organization organization = (CrashReport.Session.Application.Organization)object;
        EncoderContext context = (EncoderContext)e;
        organization.getClass();
        context.add(CLS_ID_KEY, null);
    }
}
