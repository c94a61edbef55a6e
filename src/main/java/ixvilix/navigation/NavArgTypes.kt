package ixvilix.navigation

import androidx.navigation.NavType
import ixvilix.shared.IxvilixResponseType

/** The capture instructions' argument: whether they are the selfie's. */
object SelfieArgType {
    val navType: NavType<Boolean> = NavType.BoolType
}

/** The done screen's arguments: the response code, message and type handed back to the host. */
object ResponseCodeArgType {
    val navType: NavType<Int> = NavType.IntType
}

object ResponseMessageArgType {
    val navType: NavType<String?> = NavType.StringType
}

object ResponseTypeArgType {
    val navType: NavType<IxvilixResponseType> = NavType.EnumType(IxvilixResponseType::class.java)
}
