/*
 * Called once per serializable element with its index, name and serializer. It records that
 * element in the shared UrlPathBuilder, either as a placeholder path segment or as a query
 * parameter.
 */
package unnamed;

import kotlin.Unit;

public final class PathSegmentAppender implements Function3 {
    public final UrlPathBuilder pathBuilder;

    public PathSegmentAppender(UrlPathBuilder pathBuilder) {
        this.pathBuilder = pathBuilder;
    }

    @Override
    public final Object invoke(Object index, Object name, Object serializer) {
        int i = ((Number) index).intValue();
        String name2 = (String) name;
        ElementSerializer serializer2 = (ElementSerializer) serializer;
        // The getClass calls throw NullPointerException on a null name or serializer before
        // anything is appended.
        name2.getClass();
        serializer2.getClass();
        // keyed or optional elements become query parameters, the rest path segments
        boolean isQueryParameter = serializer2 instanceof KeyedSerializer
                || this.pathBuilder.serializer.getDescriptor().i(i);
        switch (isQueryParameter ? UrlPathBuilder.ParameterType.QUERY : UrlPathBuilder.ParameterType.PATH) {
            case PATH:
                UrlPathBuilder builder = this.pathBuilder;
                String segment = StringTemplates.concat('}', "{", name2);
                // Segments are appended in call order, each after a slash, so the path grows with
                // every PATH element.
                builder.path = builder.path + "/" + segment;
                break;
            case QUERY:
                // The query value is the name in braces, e.g. the name page adds page with the
                // value {page}.
                this.pathBuilder.addQueryParameter(name2, "{" + name2 + "}");
                break;
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
        return Unit.INSTANCE;
    }
}
