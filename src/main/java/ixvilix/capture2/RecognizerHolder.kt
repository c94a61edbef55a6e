package ixvilix.capture2

import ixvilix.capture.FrameAnalyzer
import ixvilix.coroutine.RecognizerSession
import kotlin.reflect.KProperty

/**
 * Holds a capture's recognition session; a retry replaces it with a new one for the same
 * [listener].
 */
class RecognizerHolder(val listener: FrameAnalyzer) {
    var recognizer: RecognizerSession = RecognizerSession(listener)
}

/**
 * Reads a capture's current recognition session from its holder, as a property delegate or
 * through [getHelper].
 */
class RecognizerDelegate(private val holder: RecognizerHolder) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): RecognizerSession = holder.recognizer

    fun getHelper(): RecognizerSession = holder.recognizer
}

/** The selfie's names for the holder and the delegate. */
typealias RecognizerController = RecognizerHolder
typealias RecognizerWrapper = RecognizerDelegate
