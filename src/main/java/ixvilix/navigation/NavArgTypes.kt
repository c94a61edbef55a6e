package ixvilix.navigation

import androidx.navigation.NavType
import ixvilix.shared.CaptureResult

/** The capture instructions' argument: whether they are the selfie's. */
object SelfieArgType {
    val navType: NavType<Boolean> = NavType.BoolType
}

/** The done screen's arguments: the response code and message, and the submit's capture result. */
object ResponseCodeArgType {
    val navType: NavType<Int> = NavType.IntType
}

object ResponseMessageArgType {
    val navType: NavType<String?> = NavType.StringType
}

object ResponseTypeArgType {
    val navType: NavType<CaptureResult> = NavType.EnumType(CaptureResult::class.java)
}
