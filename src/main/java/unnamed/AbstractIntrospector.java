/*
 * Holds one property's metadata and works out its format and inclusion settings by layering values
 * read from the property's annotations over the mapper's defaults. The config field is set once at
 * construction and never null afterwards; the copy constructor shares the source's instance.
 * findInclusion returns a FormatSettings.Value and findFormat returns an InclusionSettings.Value,
 * each merged so that annotation values win over the base.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public abstract class AbstractIntrospector implements BeanPropertyInfo, Serializable {

    public final PropertyMeta config;
    public transient List<PropertyAlias> mixIns = null;

    public AbstractIntrospector(AbstractIntrospector abstractIntrospector) {
        this.config = abstractIntrospector.config;
    }

    public AbstractIntrospector(PropertyMeta meta) {
        // A null meta is replaced by PropertyMeta.DEFAULT, so getMetadata and hasRequiredMarker
        // can read config without null checks.
        this.config = meta == null ? PropertyMeta.DEFAULT : meta;
    }

    @Override
    public final FormatSettings.Value findInclusion(ConfigurableMapper<?> mapper, Class<?> type) {
        FormatSettings.Value fromBase = mapper.findFormatOverrides(type);
        TypeHandlers mapperTypeHandlers = mapper.annotationIntrospector();
        AnnotatedMemberBase member;
        FormatSettings.Value fromMember;
        // Annotation values are read only when the mapper has an introspector and this property
        // has annotations; otherwise fromMember stays null.
        if (mapperTypeHandlers != null && (member = this.getAnnotations()) != null) {
            fromMember = mapperTypeHandlers.findFormatValue(member);
        } else {
            fromMember = null;
        }

        // Neither source gives EMPTY_FORMAT, one source is returned as is, and with both, member
        // values override the mapper's.
        if (fromBase == null) {
            return fromMember == null ? BeanPropertyInfo.EMPTY_FORMAT : fromMember;
        }
        if (fromMember == null) {
            return fromBase;
        }
        return fromBase.withOverrides(fromMember);
    }

    @Override
    public final InclusionSettings.Value findFormat(ConfigurableMapper<?> mapper, Class<?> type) {
        TypeHandlers annotationIntrospector = mapper.annotationIntrospector();
        AnnotatedTarget annotated = this.getAnnotations();
        if (annotated == null) {
            // The mapper is cast to MapperConfigBase, so any other ConfigurableMapper fails here
            // with ClassCastException.
            MapperConfigBase base = (MapperConfigBase) mapper;
            base.findMixIn(type);
            return base.configOverrides.defaultInclusion;
        }
        Class rawClass = annotated.getRawClass();
        MapperConfigBase base = (MapperConfigBase) mapper;
        base.findMixIn(rawClass);
        base.findMixIn(type);
        InclusionSettings.Value inclusion = base.configOverrides.defaultInclusion;
        if (annotationIntrospector == null) {
            return inclusion;
        }
        // Annotation inclusion is layered over the configured default inclusion, so annotation
        // values take precedence.
        return inclusion.withOverrides(annotationIntrospector.findInclusionValue(annotated));
    }


    @Override
    public PropertyMeta getMetadata() {
        return this.config;
    }


    public final boolean hasRequiredMarker() {
        Boolean b1;
        boolean z = false;
        b1 = this.config.required;
        // True only for a non-null Boolean.TRUE; a null required flag counts as not required.
        if (b1 != null && b1.booleanValue()) {
            z = true;
        }

        return z;
    }
}
