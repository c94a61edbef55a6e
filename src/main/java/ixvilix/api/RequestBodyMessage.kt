/*
 * Builds a "Body:" log line from a ChallengeRequest of key and value when invoked.
 */
package ixvilix.api

class RequestBodyMessage(private val key: String, private val value: String): () -> String {
   private fun describeBody(): String {
      return "Body: ${ChallengeRequest(key, value)}"
   }

   override fun invoke(): String = describeBody()
}
