package ixvilix.api

import io.ktor.client.statement.HttpResponse

/**
 * Lambda describing an image upload response for logging
 */
internal class UploadResponseMessage(private val response: HttpResponse) : () -> String {

    /**
     * Nothing is formatted until the lambda is invoked, and the text relies on
     * HttpResponse.toString.
     */
    fun describe() = "Image upload response: ${response}"

    override operator fun invoke() = describe()
}
