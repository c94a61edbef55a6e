/*
 * Checks Environments.fromName: internal, beta and staging each map to their own base URL whatever
 * their case, and an empty name falls back to ReleaseBuildType.INSTANCE.
 */
package ixvilix.config

import org.junit.Assert.assertEquals
import org.junit.Test

class EnvironmentsTest {
    @Test
    fun `the environment name picks its backend, ignoring case, and anything else is the release one`() {
        assertEquals("https://us.dev.docscan.example", Environments.fromName("internal").baseUrl)
        assertEquals("https://us.preview.docscan.example", Environments.fromName("BETA").baseUrl)
        assertEquals("https://us.int-docscan.example", Environments.fromName("staging").baseUrl)
        assertEquals(ReleaseBuildType.INSTANCE, Environments.fromName(""))
    }
}
