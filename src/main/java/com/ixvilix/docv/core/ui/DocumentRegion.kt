/*
 * Pairs a country with a jurisdiction, both held as plain strings.
 */
package com.ixvilix.docv.core.ui

data class DocumentRegion(val country: String, val jurisdiction: String)
