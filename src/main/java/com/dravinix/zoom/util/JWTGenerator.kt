/*
 * Builds the JWT used for SDK initialization. jjwt assembles the header and the appKey, iat, exp
 * and tokenExp claims and signs them with a throwaway random key. That signature is then swapped
 * for an HMAC-SHA256 over header.payload keyed by APP_SECRET.
 */
package com.dravinix.zoom.util

import android.util.Base64
import io.jsonwebtoken.Jwts
import java.util.Date
import javax.crypto.SecretKey
import org.apache.commons.codec.digest.HmacUtils

class JWTGenerator {
    companion object {
        private const val APP_KEY = "YOUR_ZOOM_SDK_KEY"
        private const val APP_SECRET = "YOUR_ZOOM_SDK_SECRET"
        private const val ALGO = "HS256"
        private const val TYPE = "JWT"
        private const val KEY_ALG = "alg"
        private const val KEY_TYP = "typ"
        private const val KEY_APP_KEY = "appKey"
        private const val KEY_EXP = "exp"
        private const val KEY_TOKEN_EXP = "tokenExp"
        private const val KEY_IAT = "iat"
        /**
         * Produces Base64url output without padding or line breaks, the encoding that JWT segments
         * use.
         */
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        fun generate(): String {
            // Issued-at time in epoch seconds, set 30 s in the past; for example, a clock of
            // 1,000,030 s gives an iat of 1,000,000 and an exp of 1,007,200.
            val iat = Date().time / 1000 - 30
            // Two hours (7,200 s) after iat; this one value fills both exp and tokenExp.
            val exp = iat + 60 * 60 * 2
            // Create the key
            val key: SecretKey = Jwts.SIG.HS256.key().build()

            // Encode the JWT
            val jwt = Jwts.builder()
                .header().add(KEY_ALG, ALGO).add(KEY_TYP, TYPE).and()
                .claim(KEY_APP_KEY, APP_KEY)
                .claim(KEY_IAT, iat)
                .claim(KEY_EXP, exp)
                .claim(KEY_TOKEN_EXP, exp)
                .signWith(key)
                .compact()

            // Replace the throwaway signature with one made from the app secret
            val stripped = jwt.substringBeforeLast(".")
            val sig = HmacUtils.hmacSha256(APP_SECRET, stripped)
            val encodedSig = Base64.encodeToString(sig, FLAGS)
            return "$stripped.$encodedSig"
        }
    }
}
