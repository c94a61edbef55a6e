/*
 * Error thrown by Injection when a class has no simple name.
 */
package ixvilix.cache

import kotlin.reflect.KClass

internal class MissingValueError(key:KClass<*>) : Error("No value set for Class $key")
