/*
 * Error whose message names a class lacking an implementation class.
 */
package ixvilix.cache

import kotlin.reflect.KClass

internal class NoImplementationError(key:KClass<*>) : Error("No implementation class for $key")
