/*
 * Error raised by Injection when no registry holds the requested class.
 */
package ixvilix.cache

import kotlin.reflect.KClass

internal class NotRegisteredError(key: KClass<*>) : Error("No registered instance for ${key.simpleName}")
