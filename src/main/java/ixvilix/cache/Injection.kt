package ixvilix.cache

import kotlin.reflect.KClass

internal object Injection {
    /**
     * Resolves an instance of the given class from the registered registries.
     * Instances whose registration uses [ScopeMode.CACHE] are kept in the primary cache
     * by simple name. Returns a plain [Any] when no registry knows the class.
     */
    @JvmStatic
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> resolve(clazz: KClass<out T>): T {
        // The primary cache is keyed by simple name, so two classes sharing a simple name share
        // one cached slot.
        val cacheRetrieved = CacheRegistry.primaryCache
        val registered = CacheRegistry.secondaryCache.values
        // With no registries at all a fresh plain Any is returned, so a caller's cast fails with
        // ClassCastException rather than a registry error.
        if (registered.isNotEmpty()) {
            /**
             * We can check the size by mapping and folding the list then adding the
             * values of each findRegistration results on the list.
             */
            val registrationsToCheck = registered.toList()
            // Counts registries that know the class, e.g. three registries with one match gives 1;
            // only zero versus non-zero matters below.
            val registrationsSize = registrationsToCheck
                .map { r ->
                    if (r.findRegistration(clazz) != null) {
                        1
                    } else {
                        0
                    }
                }
                .fold(0) { sum, element -> sum.plus(element) }
            /**
             * We found registrations so we can seek the instances.
             */
            if (registrationsSize > 0) {
                // Anonymous and local classes have no simple name and cannot be cached or looked
                // up.
                val className = clazz.simpleName ?: throw MissingValueError(clazz)
                val cachedValue = cacheRetrieved[className]
                if (cachedValue != null) {
                    @Suppress("UNCHECKED_CAST")
                    return cachedValue as T
                } else {
                    // The first registry in iteration order wins when several register the same
                    // simple name.
                    val registrationMatch = registered.firstOrNull { r ->
                        r.findRegistration(clazz) != null
                    }
                    if (registrationMatch != null) {
                        // Throws NullPointerException if the matched registry yields null.
                        val resolved = registrationMatch.resolve(clazz)!!
                        if (clazz.isInstance(resolved)) {
                            val registration = registrationMatch.findRegistration(clazz)
                            if (registration != null) {
                                // Only CACHE-scoped results are stored; every other scope is
                                // resolved again on each call.
                                if (registration.storage == ScopeMode.CACHE) cacheRetrieved[className] =
                                    resolved
                            }
                            return resolved as T
                        } else {
                            throw TypeMismatchError(resolved::class, clazz)
                        }
                    } else {
                        throw NotRegisteredError(clazz)
                    }
                }
            } else {
                // A class unknown to every registry also yields a plain Any instead of an error.
                return Any() as T
            }
        } else {
            return Any() as T
        }
    }

    inline fun <reified T : Any> lazyResolve(): Lazy<T> =
        lazyResolve(T::class)

    /**
     * Uses the default synchronized lazy, so resolution runs at most once per Lazy even across
     * threads.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> lazyResolve(clazz: KClass<out T>): Lazy<T> = lazy(LazyResolver(clazz)) as Lazy<T>

    inline fun <reified T : Any> resolve(): T = resolve(T::class)

    inline fun <reified T : Any> get(): T = resolve(T::class)

    fun <T : Any> get(clazz: KClass<T>): T = resolve(clazz)

    inline operator fun <reified T : Any> invoke(): T = resolve(T::class)

    fun <T : Any> inject(clazz: KClass<T>): Lazy<T> = lazyResolve(clazz)
}
