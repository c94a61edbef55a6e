package com.ixvilix.docv.core.internal.timer

interface ITimer {
    fun stopTimer(timerId: Int)

    fun elapsedTime(timerId: Int): Long
}
