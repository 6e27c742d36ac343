package com.dravinix.eap.presentation.home.manager

/** Manages system call that will be used
 *
 * [CallSystem.SENDBIRD] The call system that uses Sendbird
 * [CallSystem.WEB] The call system that uses Web
 *
 * @property system the system that will be initialized during video call
 * @see WEB 
 * @see SENDBIRD
 *
 */
class CallSystemManager {

    enum class CallSystem(val system: String){
        SENDBIRD("sendbird"),

        WEB("dyte");

        companion object {

            /** Gets the current initialized system
             *
             *
             * @param system the system that will be used
             * @return the matching call system, or [SENDBIRD] if none matches
             *
             */
            @JvmStatic
            fun getCallSystem(system: String? = null) =
                if(system.isNullOrEmpty()){
                    SENDBIRD
                }else{
                    // Matching is exact and case-sensitive on the stored string, so WEB is chosen
                    // only by "dyte". Any unknown value falls back to SENDBIRD, just as null or
                    // empty does.
                    values().find { it.system == system } ?: SENDBIRD
                }

        }

    }
}
