/*
 * Suspend upload progress callback for the shortcode request, holding a CoreModule.
 */
package ixvilix.api

internal class ShortcodeUploadProgressLambda(private val owner: CoreModule) : suspend (Long, Long) -> Unit {
    override suspend operator fun invoke(bytes: Long, total: Long) { this@ShortcodeUploadProgressLambda.owner }
}
