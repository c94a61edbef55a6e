package ixvilix.config

/** The logger's contract is the ConfigProvider that callers resolve. */
typealias DocvLoggerContract = ConfigProvider
