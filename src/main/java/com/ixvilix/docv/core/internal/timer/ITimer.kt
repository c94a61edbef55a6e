package com.ixvilix.docv.core.internal.timer

interface ITimer {
    /** Starts a timer that calls [onComplete] once [timeout] has passed; returns its id. */
    fun startTimer(timeout: Duration, onComplete: () -> Unit): Int

    fun stopTimer(timerId: Int)

    fun elapsedTime(timerId: Int): Long
}
