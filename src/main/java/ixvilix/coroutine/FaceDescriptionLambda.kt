/*
 * Builds a text from the face's string form only when invoked.
 */
package ixvilix.coroutine

import ixvilix.model.Face

class FaceDescriptionLambda(private val face: Face) : () -> String
{
    override fun invoke() = describe()

    fun describe() = "On Face: $face"
}
