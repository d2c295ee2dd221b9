/*
 * Int state whose value getter and setter go through setIntValue to the abstract storeInt and
 * currentInt that implementers supply.
 */
package unnamed

interface IntState : ColorState, ComposeState<Int> {

    fun setIntValue(i: Int) {
        storeInt(i)
    }

    override fun getValue(): Int {
        return currentInt()
    }

    override fun setValue(value: Int) {
        setIntValue(value)
    }

    fun storeInt(p0: Int)

    fun currentInt(): Int
}
