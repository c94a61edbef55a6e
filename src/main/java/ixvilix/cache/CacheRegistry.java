/*
 * Holds two static string-keyed maps shared process-wide, one of objects, one of InstanceRegistry
 * values.
 */
package ixvilix.cache;

import java.util.HashMap;

public abstract class CacheRegistry {
   public static final HashMap<String, Object> primaryCache = new HashMap<>();
   public static final HashMap<String, InstanceRegistry> secondaryCache = new HashMap<>();

}
