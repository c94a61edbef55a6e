package ixvilix.timer

/** The timers' events are published by the registered Timed hub. */
typealias TimerEvents = Timed

/** Something that happened to a running timer. */
class TimerEvent(val timerId: Int)
