/*
 * Holds Checker rules with either a single Name or a collection of Names, plus a formatter for
 * FunctionDescriptor.
 */
package unnamed

import kotlin.Function1

class ProductFilter2(
    val source: Name?,
    val target: PatternValidator?,
    val sources: Collection<Name>?,
    val formatter: Function1<FunctionDescriptor, String>?,
    vararg val rules: Checker
) {
    /**
     * With no formatter given, a single source gets SourceFormatters.DEFAULT, while the collection
     * constructors use UnitFormatters.DEFAULT.
     */
    constructor(source: Name, rules: Array<out Checker>) : this(
        source = source,
        rules = rules,
        formatter = SourceFormatters.DEFAULT
    )

    /**
     * Fills only source, leaving target and sources null. The constructor taking a collection
     * instead leaves source and target null.
     */
    constructor(source: Name, rules: Array<out Checker>, formatter: Function1<FunctionDescriptor, String>) : this(
        source = source,
        target = null,
        sources = null,
        formatter = formatter,
        rules = *rules
    )

    constructor(sources: Collection<Name>, rules: Array<out Checker>) : this(
        sources = sources,
        rules = rules,
        formatter = UnitFormatters.DEFAULT
    )

    constructor(sources: Collection<Name>, rules: Array<out Checker>, formatter: Function1<FunctionDescriptor, String>) : this(
        source = null,
        target = null,
        sources = sources,
        formatter = formatter,
        rules = *rules
    )
}
