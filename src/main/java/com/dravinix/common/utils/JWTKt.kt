/*
 * Decodes URL-safe Base64 into UTF-8 text, throwing on malformed input.
 */
package com.dravinix.common.utils

import android.util.Base64
import java.nio.charset.Charset

fun String.decode(): String = Base64.decode(this, Base64.URL_SAFE).toString(Charset.forName("UTF-8"))
