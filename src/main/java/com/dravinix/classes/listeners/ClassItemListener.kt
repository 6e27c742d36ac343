package com.dravinix.classes.listeners

interface ClassItemListener {
    /**
     * Both arguments may be null, and the signature does not fix the type of data.
     */
    fun onClicked(
        classAdapterType: ClassAdapterType?,
        data: Any?
    )
}
