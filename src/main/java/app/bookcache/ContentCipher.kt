/*
 * Encrypts and decrypts chapter text with AES in CBC mode, deriving key and IV from the lower-case
 * hex SHA-1 of "novel" plus the novel id. encrypt turns UTF-8 text into Base64 ciphertext, and
 * decrypt reverses it only when given the same novel id. Since a SHA-1 hex digest has 40
 * characters, makeKey and makeIv both keep its first 16 and their padding never runs for these
 * callers.
 */
package app.bookcache

import android.util.Base64
import com.pellatra.base.utils.ContentException
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class ContentCipher {
    private val charsetName = "UTF-8"
    private val algorithm = "AES"

    /**
     * Also the key length: 16 single-byte characters give a 16-byte key, which selects AES-128.
     */
    private val blockSize = 16
    private val transformation = "AES/CBC/PKCS5Padding"
    private val ivLength = 16

    // IV is the key string cut or padded with '0' to 16 characters
    private fun makeIv(secretKey: String): IvParameterSpec {
        val blockSizeFormat = StringBuffer(ivLength)
        blockSizeFormat.append(secretKey)

        if (blockSizeFormat.length > ivLength) {
            blockSizeFormat.setLength(ivLength)
        }
        if (blockSizeFormat.length < ivLength) {
            while (blockSizeFormat.length < ivLength) {
                blockSizeFormat.append("0")
            }
        }

        // Character count equals byte count only for single-byte characters, which hex digits
        // always are.
        return IvParameterSpec(blockSizeFormat.toString()
                .toByteArray(charset(charsetName)))
    }

    // Key is the key string cut or padded with spaces to 16 characters
    private fun makeKey(secretKey: String): SecretKeySpec? {
        val blockSizeFormat = StringBuilder(blockSize)
        blockSizeFormat.append(secretKey)

        if (blockSizeFormat.length > blockSize) {
            blockSizeFormat.setLength(blockSize)
        }
        if (blockSizeFormat.length < blockSize) {
            while (blockSizeFormat.length < blockSize) {
                blockSizeFormat.append(" ")
            }
        }

        try {
            return SecretKeySpec(blockSizeFormat.toString()
                    .toByteArray(Charset.forName("UTF-8")), algorithm)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Every failure, such as bad Base64, a wrong id or bad padding, is printed and rethrown as
     * ContentException with the novel id, so this never returns null despite its type.
     */
    @Throws(Exception::class)
    fun decrypt(context: String, novelId: String): String? {
        val ret: ByteArray?
        try {
            // DEFAULT decoding skips the line breaks that encrypt's DEFAULT encoding inserts.
            val contextBuf = Base64.decode(context, Base64.DEFAULT)
            val sha1Key = sha1Hex("novel" + novelId)
            val keySpec = makeKey(sha1Key)
            val cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, makeIv(sha1Key))
            ret = cipher.doFinal(contextBuf)

            return String(ret!!, charset(charsetName))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        throw ContentException(novelId)
    }

    /**
     * Unlike decrypt, any failure here is printed and null is returned rather than thrown.
     */
    fun encrypt(content:String, novelId:String): String? {
        try {
            val buff = sha1Hex("novel" + novelId)
            val keySpec = makeKey(buff)
            val cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, makeIv(buff))
            val ret = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(ret, Base64.DEFAULT)
        } catch (e:Exception) {
            e.printStackTrace()
        } catch (e:Throwable) {
            e.printStackTrace()
        }

        return null
    }

    // Lower-case hex SHA-1 of the seed
    @Throws(Exception::class)
    fun sha1Hex(seed: String): String {
        try {
            val sha=MessageDigest.getInstance("SHA-1")
            sha.update(seed.toByteArray(Charsets.UTF_8))
            val blockbuf=sha.digest()
            val buffer = StringBuffer()
            val iter = blockbuf.iterator()
            while (iter.hasNext()) {
                val cR = iter.next()
                // Masking keeps the byte unsigned, so -1 prints as ff rather than ffffffff; the
                // zero added next turns 0x0a into 0a, keeping every byte two characters.
                val tmpStr = Integer.toHexString(0xFF and cR.toInt())
                if (tmpStr.length < 2){
                    buffer.append(0)
                }
                buffer.append(tmpStr)
            }

            return buffer.toString()
        } catch (e:Exception) {
            e.printStackTrace()
            // Callers only see the message sha1 error; the caught exception is not attached as its
            // cause.
            throw Exception("sha1 error")
        }
    }
}
