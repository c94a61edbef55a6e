/*
 * Error naming the resolved type and the requested type it did not match.
 */
package ixvilix.cache

import kotlin.reflect.KClass

internal class TypeMismatchError(from : KClass<*>, to: KClass<*>)
    : Error("${from.simpleName} to ${to.simpleName}")
