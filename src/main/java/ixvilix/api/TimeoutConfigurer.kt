/*
 * Sets the HttpTimeout request timeout to 30 seconds, converted to 30000 milliseconds; connect and
 * socket timeouts are not set here.
 */
package ixvilix.api

import io.ktor.client.plugins.HttpTimeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object TimeoutConfigurer : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(builder: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        builder.requestTimeoutMillis = 30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    }
}
