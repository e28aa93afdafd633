/*
 * Both accessors take the meta that names the property; setValue takes a non-null Any, so Kotlin
 * callers can't pass null.
 */
package app.ui.observable

/** A value read and written through its meta. */
interface Property {
    fun getValue(meta: PropertyMeta<*>): Any?

    fun setValue(value: Any, meta: PropertyMeta<*>)
}

/** Names a property of type T. */
class PropertyMeta<T>(val name: String)
