/*
 * Lists the success, error and loading states a response can be in.
 */
package com.dravinix.data.bases

enum class ResponseStatus {
    SUCCESS,
    ERROR,
    LOADING
}
