package velsadex.apps.hr.util

import android.util.Base64

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import velsadex.apps.hr.BuildConfig

/**
 * AES for the credentials kept in the session. The IV is fixed (BuildConfig.KEY_IV), so one text and
 * key always give the same result: LoginActivity finds the stored values under encrypted names.
 */
object Crypt {
    fun aesEncrypt(text: String, key: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    /**
     * Text that does not decrypt with this key, such as the empty string of a value never stored,
     * gives an empty string.
     */
    fun aesDecrypt(text: String, key: String): String = try {
        // A wrong key, bad padding, invalid base64 or a too-short input all throw and end up as
        // "".
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
    } catch (e: Exception) {
        ""
    }

    // The key text of any length becomes a 256-bit AES key through its SHA-256 digest.
    private fun cipher(mode: Int, key: String): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(
            mode,
            SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)), "AES"),
            IvParameterSpec(BuildConfig.KEY_IV.toByteArray(Charsets.UTF_8).copyOf(16))
        )
    }
}
