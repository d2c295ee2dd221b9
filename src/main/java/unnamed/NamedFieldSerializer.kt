package unnamed

/**
 * Passes field names, an optional set and a list unchanged to BaseNamedFieldSerializer.
 */
class NamedFieldSerializer constructor(fieldNames: Array<out String>, fieldSet: Set<*>?, fieldList: ArrayList<*>) :
    BaseNamedFieldSerializer(fieldNames, fieldSet, fieldList) {
}
