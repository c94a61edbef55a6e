package ixvilix.cache

import kotlin.reflect.KClass

abstract class InstanceRegistry constructor(
    vararg instance: Registration
) : CacheMarker {

    val registrations = ArrayList<Registration>()

    init {
        // Duplicates are matched by simple name and dropped; the first registration for a name
        // wins.
        instance.forEach { registration ->
            if(!isRegistered(registration.clazz)) registrations.add(registration)
        }
    }

    /**
     * Checks whether a registration exists for the class, comparing by
     * class simple name.
     */
    fun isRegistered(clazz: KClass<*>): Boolean {
        return registrations
            .toList()
            .map { it.clazz.simpleName }
            .contains(clazz.simpleName)
    }

    fun findRegistration(clazz: KClass<*>): Registration? {
        // Returns null when no registration has this simple name; otherwise the first one added.
        return registrations
            .takeIf { isRegistered(clazz) }
            ?.first { it.clazz.simpleName == clazz.simpleName }
    }

    /** The instance registered for [clazz], or null when this registry has none. */
    abstract fun resolve(clazz: KClass<*>): Any?


}
