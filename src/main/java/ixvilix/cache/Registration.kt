/*
 * Pairs a class with the ScopeMode that decides whether Injection caches its instance.
 */
package ixvilix.cache

import kotlin.reflect.KClass

class Registration(val clazz: KClass<*>, val storage: ScopeMode)
