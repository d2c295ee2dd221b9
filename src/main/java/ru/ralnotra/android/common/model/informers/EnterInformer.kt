/*
 * Holds an informer's type, id, title and message with value equality over all four; outside code
 * can read type, title and message but cannot set any field.
 */
package ru.ralnotra.android.common.model.informers

class EnterInformer {
    var type: Int = 0
        private set
    private lateinit var id: String
    lateinit var title: String
        private set
    lateinit var message: String
        private set

    /**
     * Reads every lateinit field, as do hashCode and toString, so calling it before they are set
     * throws UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnterInformer) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "EnterInformer(type=$type, id=$id, title=$title, message=$message)"
    }
}
