/*
 * Keeps the configurations list from the latest run-config response, replacing the previous list
 * on each update.
 */
package com.ixvilix.docv.core.ui

import ixvilix.contract.Configuration
import ixvilix.contract.RunConfigResponse

class RunConfig : IRunConfig {
    private var configurations: List<Configuration> = emptyList()

    override fun updateRunConfig(response: RunConfigResponse) {
        this.configurations = response.configurations
    }
}
