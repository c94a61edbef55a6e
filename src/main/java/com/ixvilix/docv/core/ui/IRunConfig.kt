/*
 * Declares a holder that stores configuration from a run-config response.
 */
package com.ixvilix.docv.core.ui

import ixvilix.contract.RunConfigResponse

interface IRunConfig {
    fun updateRunConfig(response: RunConfigResponse)
}
