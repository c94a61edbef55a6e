/*
 * Appends version and platform query parameters from the version info to the first URL builder.
 */
package ixvilix.api

import io.ktor.http.URLBuilder

class VersionParamsBuilder(private val config: VersionInfo) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.parameters.append("version", config.version)
        url.parameters.append("platform", config.platform)
    }
}
