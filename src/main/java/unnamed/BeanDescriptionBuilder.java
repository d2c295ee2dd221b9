/*
 * Collects bean metadata through its public fields, then turns it into a BeanWriter in build.
 * Before the writer is made, build adjusts member access on the builder reference, the
 * any-property accessor and each property when the config allows it. _config must be set before
 * build is called, because every path reads it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BeanDescriptionBuilder {

  public static final BeanPropertyEntry[] NO_PROPS = new BeanPropertyEntry[0];

  /**
   * Container for configuration settings
   */
  public SerializerConfig _config;

  public BeanPropertyEntry[] _filteredProperties;

  public AnyPropertyEntry _extraPropInfo;

  public Object _defaultBean;

  public AnnotatedMemberBase _builderRef;

  public FieldBinding _valueInstantiator;

  /**
   * List of properties; initially empty.
   */
  public List<BeanPropertyEntry> _properties = Collections.emptyList();

  public final BeanDescriptor _beanDesc;

  public BeanDescriptionBuilder(BeanDescriptor type) {
    _beanDesc = type;
  }

  /**
   * Method for constructing {@link BeanWriter} instance based on
   * information collected.
   */
  public final BeanWriter build() {
    // Access is adjusted on the builder reference only when the config allows overriding access
    // modifiers. The second flag decides whether public members are adjusted as well.
    if ((_builderRef != null) && _config.isEnabled(AccessFeature.CAN_OVERRIDE_ACCESS_MODIFIERS))  {
      _builderRef.fixAccess(_config.isEnabled(AccessFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }

    // The any-property accessor is adjusted whenever it is present, without checking
    // CAN_OVERRIDE_ACCESS_MODIFIERS first.
    if (_extraPropInfo != null) {
      _extraPropInfo.accessor.fixAccess(
              _config.isEnabled(AccessFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS)
      );
    }

    BeanPropertyEntry[] properties;
    // A null or empty property list takes the else branch. There, the result depends on whether an
    // any-property or a value instantiator exists.
    if ((_properties != null) && !_properties.isEmpty()) {
      properties = _properties.toArray(new BeanPropertyEntry[_properties.size()]);
      if (_config.isEnabled(AccessFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
        for (int i = 0, len = properties.length; i < len; i++) {
          BeanPropertyEntry prop = properties[i];
          prop.member.fixAccess(
                  _config.isEnabled(AccessFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
      }
    } else {
      // With no properties, no any-property and no value instantiator there is nothing to write,
      // so build returns null rather than a writer.
      if ((_extraPropInfo == null) && (_valueInstantiator == null)) {
        return null;
      }
      properties = NO_PROPS;
    }

    // When filtered properties are given, they must line up one-to-one with _properties. For
    // example, 3 properties and 2 filtered entries throws IllegalStateException.
    if (_filteredProperties != null) {
      if (_filteredProperties.length != _properties.size()) {
        throw new IllegalStateException(String.format("Mismatch between `properties` size (%d), "
                        + "`filteredProperties` (%s): should have as many (or `null` for latter)",
                _properties.size(), _filteredProperties.length));
      }
    }
    // The builder passes itself to the writer along with the property array, which is NO_PROPS
    // when no properties were collected.
    return new BeanWriter(_beanDesc.type,
            this, properties, _filteredProperties);
  }
}
