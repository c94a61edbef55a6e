/*
 * Reports the device model, manufacturer and OS release from android.os.Build, reading them on
 * each access and using a fixed fallback string whenever a Build field is null.
 */
package ixvilix.config

import android.content.Context
import android.os.Build
import ixvilix.cache.Injection

class DeviceInfo {
    init {
        // Resolves the dependencies up front; the results are not kept.
        Injection.lazyResolve(Context::class)
        Injection.lazyResolve(ConfigProvider::class)
    }

    companion object {
        val model: String
            get() = Build.MODEL ?: "Android Model"
        val manufacturer: String
            get() = Build.MANUFACTURER ?: "Android Manufacturer"
        val osVersion: String
            get() = Build.VERSION.RELEASE ?: "0"
    }
}
