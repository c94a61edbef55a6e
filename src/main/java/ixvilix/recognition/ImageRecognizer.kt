package ixvilix.recognition

import ixvilix.coroutine.RecognizerSession

/** A capture's recognizer is its recognition session; [I] and [M] name its images and results. */
typealias ImageRecognizer<I, M> = RecognizerSession
