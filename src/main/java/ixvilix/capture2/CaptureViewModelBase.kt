package ixvilix.capture2

/** The selfie's capture screen is an automatic-capture view model too. */
typealias CaptureViewModelBase = AutoCaptureViewModel
