/*
 * Provides PKCE verifiers and challenges for each CoreModule. A verifier is built from 64 secure
 * random bytes mapped onto IPKCE.allowedChars and cached per owner. The challenge is the SHA-256
 * of the verifier's bytes, encoded as unpadded URL-safe Base64 without line breaks.
 */
package ixvilix.pkce

import android.util.Base64
import com.ixvilix.docv.core.internal.pkce.IPKCE
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import ixvilix.api.CoreModule

class CodeChallenge : IPKCE {
    private val verifiers = LinkedHashMap<CoreModule, String>()
    private val sha256Bytes = MessageDigest.getInstance("SHA-256")

    // One verifier per owner, created on first request and reused afterwards
    override fun codeVerifier(owner: CoreModule): String =
        verifiers.getOrPut(owner) {
            val size = 64
            val random = SecureRandom()
            val seed = ByteArray(size).apply { random.nextBytes(this) }
            // Characters outside the allowed set are replaced by a random allowed one
            val verifier = seed.decodeToString()
                .map {
                    if (IPKCE.allowedChars.contains(it)) it
                    else IPKCE.allowedChars.random(random.asKotlinRandom())
                }
                .joinToString("")

            verifier
        }

    override fun codeChallenge(owner: CoreModule): String {
        val verifier = codeVerifier(owner)
        // Repeated calls for one owner return the same challenge, because the verifier is cached.
        return Base64.encodeToString(
            sha256Bytes.digest(toBytes(verifier)),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }

    fun toBytes(input: String): ByteArray = input.toByteArray()
}
