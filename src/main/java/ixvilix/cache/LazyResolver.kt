/*
 * Deferred resolver: each invoke asks Injection.resolve for the stored class.
 */
package ixvilix.cache

import kotlin.reflect.KClass

class LazyResolver(private val clazz: KClass<*>) : () -> Any {
    override fun invoke(): Any {
        return Injection.resolve(clazz)
    }
}
