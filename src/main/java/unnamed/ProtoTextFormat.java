/*
 * Renders a protobuf-style message as indented text by reflecting over its getters.
 * appendMessageFields finds no-argument get methods and decides for each field whether it is a
 * list, a map or a set scalar. It then passes each value to appendField, which writes one name:
 * value or name { ... } entry per value and recurses back for nested messages. Extensions and
 * unknown fields follow the ordinary fields. Each entry starts with a newline, so callers supply
 * any leading text.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class ProtoTextFormat {
    /**
     * Each uppercase character gets an underscore in front and is lowercased, so "fooBarBaz"
     * becomes "foo_bar_baz" and a leading capital gives a leading underscore.
     */
    public static final String toSnakeCase(String camelCase) {
        StringBuilder snakeCase = new StringBuilder();

        for(int index = 0; index < camelCase.length(); ++index) {
            char c = camelCase.charAt(index);
            if (Character.isUpperCase(c)) {
                snakeCase.append("_");
            }

            snakeCase.append(Character.toLowerCase(c));
        }

        String result = snakeCase.toString();
        return result;
    }

    public static final void appendField(StringBuilder sb, int indent, String fieldName, Object value) {
        // Lists and maps emit no wrapper of their own; each element or entry is written as a
        // separate field under the same name, so a two-element list yields two entries.
        if (value instanceof List) {
            for (Object element : (List) value) {
                appendField(sb, indent, fieldName, element);
            }

        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(sb, indent, fieldName, entry);
            }

        } else {
            sb.append('\n');

            // This counter is used only by the closing-brace indentation loops below.
            int repeat = 0;
            for (int i = 0; i < indent; ++i) {
                sb.append(' ');
            }

            sb.append(fieldName);
            if (value instanceof String) {
                sb.append(": \"");
                String text = (String) value;
                ValueList.Bytes empty = ValueList.EMPTY;
                // Strings are encoded with TextEncoding.CHARSET and escaped through ByteEscaper,
                // the same path as ValueList values.
                sb.append(ByteEscaper.escape(new ValueList.Bytes(text.getBytes(TextEncoding.CHARSET))));
                sb.append('"');
            } else if (value instanceof ValueList) {
                sb.append(": \"");
                sb.append(ByteEscaper.escape((ValueList) value));
                sb.append('"');
            } else if (value instanceof ProtoMessage) {
                sb.append(" {");
                // Nested messages indent their fields two spaces deeper, and the closing brace is
                // aligned with the opening field name.
                appendMessageFields((ProtoMessage) value, sb, indent + 2);
                sb.append("\n");

                for (; repeat < indent; ++repeat) {
                    sb.append(' ');
                }

                sb.append("}");
            } else if (value instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry = (Map.Entry) value;
                int nestedIndent = indent + 2;
                // A map entry becomes a block with key and value subfields, each printed through
                // appendField at the deeper indent.
                appendField(sb, nestedIndent, "key", entry.getKey());
                appendField(sb, nestedIndent, "value", entry.getValue());
                sb.append("\n");

                for (; repeat < indent; ++repeat) {
                    sb.append(' ');
                }

                sb.append("}");
            } else {
                sb.append(": ");
                // Numbers, booleans, enums and any other value fall back to toString.
                sb.append(value.toString());
            }

        }
    }

    public static void appendMessageFields(ProtoMessage message, StringBuilder sb, int indent) {
        // declaredMethods holds only no-argument methods and is used for getters and has-checks;
        // allMethods holds every declared method by name and is used to find setters of any arity.
        // When overloads share a name, the last one seen wins.
        HashMap declaredMethods = new HashMap<>();
        HashMap allMethods = new HashMap<>();
        // A TreeSet sorts getter names, so fields print in alphabetical order of their getters
        // rather than in declaration order.
        TreeSet fields = new TreeSet<>();
        Method[] methods = message.getClass().getDeclaredMethods();
        int index = 0;
        for (Method method : methods) {
            allMethods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                declaredMethods.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    fields.add(method.getName());
                }
            }
        }

        for (String getterName : (TreeSet<String>) fields) {
            String fieldName;
            if (getterName.startsWith("get")) {
                fieldName = getterName.substring(3);
            } else {
                fieldName = getterName;
            }
            boolean endsWithList = fieldName.endsWith("List");
            boolean explicitlySet = true;
            // A getter such as getItemsList maps to the field items. The OrBuilderList variants
            // and a bare getList are excluded, and the getter must return exactly List.
            if (endsWithList && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
                String protoField = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length() - 4);
                Method listMethod = (Method) declaredMethods.get(getterName);
                if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
                    appendField(sb, indent, toSnakeCase(protoField), ProtoMessage.invokeMethod(listMethod, message));
                    continue;
                }
            }

            // Likewise getTagsMap maps to tags, but only when the getter returns exactly Map, is
            // public and is not marked Deprecated.
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                String protoField = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length() - 3);
                Method getterMethod = (Method) declaredMethods.get(getterName);
                if (getterMethod != null && getterMethod.getReturnType().equals(Map.class)
                        && !getterMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getterMethod.getModifiers())) {
                    appendField(sb, indent, toSnakeCase(protoField), ProtoMessage.invokeMethod(getterMethod, message));
                    continue;
                }
            }

            // Fields without a matching set method in the class are skipped, as is a getXBytes
            // getter whenever getX also exists, so getNameBytes is dropped when getName is
            // present.
            if ((Method) allMethods.get("set".concat(fieldName)) == null
                    || fieldName.endsWith("Bytes") && declaredMethods.containsKey("get".concat(fieldName.substring(0, fieldName.length() - 5)))) {
                continue;
            }

            String protoField = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1);
            Method getMethod = (Method) declaredMethods.get("get".concat(fieldName));
            Method hasMethod = (Method) declaredMethods.get("has".concat(fieldName));
            if (getMethod != null) {
                Object value = ProtoMessage.invokeMethod(getMethod, message);
                if (hasMethod == null) {
                    // Without a has-method a field counts as set only when it differs from its default.
                    boolean isDefault;
                    // For example, a Boolean false, an Integer 0 or a Double 0.0 is treated as
                    // unset and omitted.
                    if (value instanceof Boolean) {
                        isDefault = !(Boolean) value;
                    } else if (value instanceof Integer) {
                        if (((Integer) value).intValue() != 0) {
                            isDefault = false;
                        } else {
                            isDefault = true;
                        }
                    } else if (value instanceof Float) {
                        if (((Float) value).floatValue() != 0.0F) {
                            isDefault = false;
                        } else {
                            isDefault = true;
                        }
                    } else if (value instanceof Double) {
                        if (((Double) value).doubleValue() != 0.0) {
                            isDefault = false;
                        } else {
                            isDefault = true;
                        }
                    } else if (value instanceof String) {
                        isDefault = value.equals("");
                    } else if (value instanceof ValueList) {
                        isDefault = value.equals(ValueList.EMPTY);
                    } else if (value instanceof DefaultInstanceProvider
                            ? value != ((DefaultInstanceProvider) value).getDefaultInstance()
                            : !(value instanceof Enum) || ((Enum) value).ordinal() != 0) {
                        // This branch is reached for a value that is not the same object as its
                        // getDefaultInstance, or for any other value that is not an enum at
                        // ordinal 0.
                        isDefault = false;
                    } else {
                        isDefault = true;
                    }
                    if (isDefault) {
                        explicitlySet = false;
                    }
                } else {
                    // When a has-method exists, its Boolean result alone decides whether the value
                    // is printed.
                    explicitlySet = (Boolean) ProtoMessage.invokeMethod(hasMethod, message);
                }

                if (explicitlySet) {
                    appendField(sb, indent, toSnakeCase(protoField), value);
                }
            }
        }

        // Every extension value is written under the same placeholder name [0], because no
        // extension name is looked up here.
        if (message instanceof ProtoMessage.ExtendableMessage) {
            Iterator iterator = ((ProtoMessage.ExtendableMessage) message).extensions.entryIterator();

            while (iterator.hasNext()) {
                Map.Entry ext = (Map.Entry) iterator.next();
                appendField(sb, indent, "[0]", ext.getValue());
            }
        }

        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            // For example, a stored tag of 26 prints as field 3; index starts at 0 from its
            // declaration above.
            for (; index < unknownFields.count; ++index) {
                // the field number is the tag without its three wire-type bits
                appendField(sb, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
            }
        }
    }
}
