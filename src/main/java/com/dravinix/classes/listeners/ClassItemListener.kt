package com.dravinix.classes.listeners

interface ClassItemListener {
    /**
     * The signature does not fix the type of data: each adapter type passes its own payload.
     */
    fun onClicked(
        classAdapterType: ClassAdapterType,
        data: Any
    )
}
