package ixvilix.timer

import kotlinx.coroutines.Job

/**
Used with the TimerManager to track the start time and job of a timer
 */
data class TimerJob(val startTime: Long, val job: Job)
