package com.ixvilix.docv.core.internal.pkce

import ixvilix.api.CoreModule

/**
 * Proof Key for Code Exchange: one code verifier per owner, and the challenge derived from it.
 */
interface IPKCE {
    fun codeVerifier(owner: CoreModule): String

    fun codeChallenge(owner: CoreModule): String

    companion object {
        /** The unreserved characters that a code verifier may hold (RFC 7636). */
        val allowedChars: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')
    }
}
