package ixvilix.permission

import ixvilix.analytics.AnalyticsEvent
import ixvilix.analytics.EventFactory

/**
 * What happened to a permission request, and what the user chose to do about a denied one.
 */
sealed class PermissionAction {
    object Granted : PermissionAction()

    object Denied : PermissionAction()

    object GoToSettings : PermissionAction()

    object Cancel : PermissionAction() {
        fun eventData(key: String): AnalyticsEvent = EventFactory.create(key, this)
    }
}

typealias PermissionGranted = PermissionAction.Granted

typealias PermissionDenied = PermissionAction.Denied
