/*
 * Turns a Base64 text into a plain string by AES decryption in CBC mode with PKCS7 padding. The
 * key and IV are fixed strings encoded as UTF-8 bytes, and the decrypted bytes are read back as
 * UTF-8.
 */
package com.dravinix.common.utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object DravinixDecryptor {
    fun decrypt(cipherText: String): String {
        val secretKey = "AES_KEY_PLACEHOLDER_32_BYTES_XXX"
        val initializationVector = "IV_PLACEHOLDER16"
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            val keySpec = SecretKeySpec(secretKey.toByteArray(StandardCharsets.UTF_8), "AES")
            val ivSpec = IvParameterSpec(initializationVector.toByteArray(StandardCharsets.UTF_8))

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

            val base64Bytes = Base64.decode(cipherText, Base64.DEFAULT)
            val parsedBytes = cipher.doFinal(base64Bytes)

            return String(parsedBytes, StandardCharsets.UTF_8)
        } catch (e: java.lang.Exception) {
            // Any failure, such as malformed Base64, bad padding or an unsupported cipher, is only
            // printed, so a failure and an empty plaintext both return an empty string.
            e.printStackTrace()
        }
        return ""
    }
}
