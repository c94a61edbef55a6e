package ixvilix.capture

import ixvilix.capture2.AutoCaptureViewModel

/** The capture helpers work on the capture screens' view models. */
typealias CaptureViewModelBase = AutoCaptureViewModel
