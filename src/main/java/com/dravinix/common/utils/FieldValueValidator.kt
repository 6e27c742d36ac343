/*
 * Checks form input. Email needs non-blank text that matches the platform email pattern. The
 * password check returns a pair: a flag that is true only when the password passes, and otherwise
 * a string resource id naming the first failed rule.
 */
package com.dravinix.common.utils

import android.util.Patterns
import com.dravinix.resources.R
import java.util.regex.Pattern

object FieldValueValidator {
    fun checkEmailIsValid(email: String?): Boolean {
        return !email.isNullOrEmpty() && email.trim().isNotEmpty() &&
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun checkPasswordIsInvalid(password: String?): Pair<Boolean, Int?> {
        // Rules run in order (empty, then length, then character classes), so only the first
        // failure is reported.
        if (password.isNullOrEmpty())
            return Pair(false, R.string.error_pleaseEnterYourPassword)

        if (password.length < 8)
            return Pair(false, R.string.error_password8characters)

        // Needs at least one digit, lowercase letter, uppercase letter and one of @#$%^&+=!, with
        // no whitespace; e.g. "Abcdefg1" fails for lacking a special character.
        val expression = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+\$).{4,}\$"
        val compiledPattern = Pattern.compile(expression)
        val matcher = compiledPattern.matcher(password)

        return if (matcher.matches()) {
            Pair(true, null)
        } else {
            Pair(false, R.string.error_passwordSpecialCharacters)
        }
    }
}
