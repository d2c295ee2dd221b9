/*
 * Holds the operator checks as one list of CheckGroup entries, each pairing an operator name or a
 * group of names with the rules a declaration must meet. Every group fixes whether the function
 * must be a member or may also be an extension. Most groups also add a parameter count, a ban on
 * default or vararg parameters, or a required return type. Groups that need logic beyond these
 * shared rules attach it as additionalCheck. The object only declares this data and matches
 * nothing itself.
 */
package unnamed

// Checks applied to operator functions, one group per operator name or name pattern
object RuleSetRegistry : ModifierCheckSet() {
    @JvmField
    val checks: List<CheckGroup> = listOf(
        CheckGroup(OperatorNames.GET, MemberKindRule.MemberOrExtension, ParameterCountRule.AtLeast(1)),
        CheckGroup(
            OperatorNames.SET,
            MemberKindRule.MemberOrExtension,
            ParameterCountRule.AtLeast(2),
            additionalCheck = SetOperatorExtraCheck
        ),
        CheckGroup(
            OperatorNames.GET_VALUE,
            MemberKindRule.MemberOrExtension,
            NoDefaultOrVarargRule,
            ParameterCountRule.AtLeast(2),
            KPropertyParameterRule
        ),
        CheckGroup(
            OperatorNames.SET_VALUE,
            MemberKindRule.MemberOrExtension,
            NoDefaultOrVarargRule,
            ParameterCountRule.AtLeast(3),
            KPropertyParameterRule
        ),
        CheckGroup(
            OperatorNames.PROVIDE_DELEGATE,
            MemberKindRule.MemberOrExtension,
            NoDefaultOrVarargRule,
            ParameterCountRule.Exact(),
            KPropertyParameterRule
        ),
        CheckGroup(OperatorNames.INVOKE, MemberKindRule.MemberOrExtension),
        CheckGroup(
            OperatorNames.CONTAINS,
            MemberKindRule.MemberOrExtension,
            ParameterCountRule.Single,
            NoDefaultOrVarargRule,
            ReturnTypeRule.ReturnsBoolean
        ),
        CheckGroup(OperatorNames.ITERATOR, MemberKindRule.MemberOrExtension, ParameterCountRule.None),
        CheckGroup(OperatorNames.NEXT, MemberKindRule.MemberOrExtension, ParameterCountRule.None),
        CheckGroup(
            OperatorNames.HAS_NEXT,
            MemberKindRule.MemberOrExtension,
            ParameterCountRule.None,
            ReturnTypeRule.ReturnsBoolean
        ),
        CheckGroup(
            OperatorNames.RANGE_TO,
            MemberKindRule.MemberOrExtension,
            ParameterCountRule.Single,
            NoDefaultOrVarargRule
        ),
        CheckGroup(
            OperatorNames.RANGE_UNTIL,
            MemberKindRule.MemberOrExtension,
            ParameterCountRule.Single,
            NoDefaultOrVarargRule
        ),
        CheckGroup(OperatorNames.EQUALS, MemberKindRule.Member, additionalCheck = EqualsExtraCheck),
        CheckGroup(
            OperatorNames.COMPARE_TO,
            MemberKindRule.MemberOrExtension,
            ReturnTypeRule.ReturnsInt,
            ParameterCountRule.Single,
            NoDefaultOrVarargRule
        ),
        CheckGroup(
            OperatorNames.BINARY_OPERATIONS,
            MemberKindRule.MemberOrExtension,
            ParameterCountRule.Single,
            NoDefaultOrVarargRule
        ),
        CheckGroup(OperatorNames.UNARY_OPERATIONS, MemberKindRule.MemberOrExtension, ParameterCountRule.None),
        CheckGroup(
            listOf(OperatorNames.INC, OperatorNames.DEC),
            MemberKindRule.MemberOrExtension,
            additionalCheck = IncDecExtraCheck
        ),
        CheckGroup(
            OperatorNames.ASSIGNMENT_OPERATIONS,
            MemberKindRule.MemberOrExtension,
            ReturnTypeRule.ReturnsUnit,
            ParameterCountRule.Single,
            NoDefaultOrVarargRule
        ),
        CheckGroup(
            OperatorNames.COMPONENT_REGEX,
            MemberKindRule.MemberOrExtension,
            ParameterCountRule.None,
            additionalCheck = NoExtraCheck
        )
    )
}
