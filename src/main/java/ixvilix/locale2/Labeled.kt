package ixvilix.locale2

/**
 * A text of the SDK that is shown under a label; LocalizedText lists them.
 */
interface Labeled
