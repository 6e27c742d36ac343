package com.dravinix.common.action

/**
 * What a route answers to: the action value a dynamic link's query or a push payload carries.
 */
data class ActionFirebaseDeepLinkModel(val action: String)
