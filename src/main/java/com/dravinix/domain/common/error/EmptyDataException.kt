/*
 * A plain exception that carries only a message, with no cause or extra fields.
 */
package com.dravinix.domain.common.error

class EmptyDataException(message: String): Exception(message)
