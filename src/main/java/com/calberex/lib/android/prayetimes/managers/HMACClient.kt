/*
 * Signs outgoing GET requests with an HMAC-SHA1 over method, content type, path, API key and
 * timestamp. The single instance reads an encoded API key from the app's manifest metadata. It
 * decrypts that key with a key derived from the package name and keeps the trimmed result as the
 * HMAC secret. makeHTTPGetHeader adds an interceptor that attaches the key, the lowercase hex
 * signature and the timestamp as headers. If construction fails, the exception is only printed and
 * the fields stay null, so later signing fails at the !! checks.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.security.GeneralSecurityException
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PBEParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient
import org.apache.commons.codec.binary.Hex

class HMACClient private constructor(private val mContext: Context) {
    private var API_KEY: String? = null
    private var mHash: String? = null

    init {
        try {
            val ai = mContext.packageManager.getApplicationInfo(mContext.packageName, PackageManager.GET_META_DATA)
            // If the app has no metadata bundle, this call throws NullPointerException, which is
            // caught below.
            this.API_KEY = ai.metaData.getString("com.calberex.app.android.prayertimes.API_KEY")
            val hash = this.getHash(this.API_KEY)
            // strip leading and trailing whitespace / control characters
            this.mHash = hash.trim { it <= ' ' }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        }
    }

    fun makeHTTPGetHeader(client: OkHttpClient.Builder, path: String) {
        // The timestamp and signature are computed once, here, not per request. Every request sent
        // through this builder reuses them.
        val timestamp = Date().time.toString()
        val hmac = this.calculateHMAC("GET:application/json:$path:${this.API_KEY}:$timestamp")
        client.addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("X-API-Key", this.API_KEY!!)
                .addHeader("X-Hash", hmac!!.toLowerCase(Locale.US))
                .addHeader("X-Timestamp", timestamp)
                .build();
            chain.proceed(request)
        }
    }

    private fun calculateHMAC(data: String): String? {
        try {
            // The key bytes come from the decrypted string in the platform default charset, so
            // both sides must agree on that encoding.
            val signingKey = SecretKeySpec(this.mHash!!.toByteArray(), HMAC_SHA1_ALGORITHM)
            val mac = Mac.getInstance(HMAC_SHA1_ALGORITHM)
            mac.init(signingKey)
            val rawHmac = mac.doFinal(data.toByteArray())
            val hexBytes = Hex.encodeHex(rawHmac)
            // Uppercase here, then lowercased in the header, so the header always carries
            // lowercase hex.
            return String(hexBytes).toUpperCase(Locale.US)
        } catch (e: GeneralSecurityException) {
            Log.d("CalculateHMAC", "Unexpected error while creating hash: " + e.message, e)
            return null
        }

    }

    private fun getHash(api: String?): String {
        // Requires a security provider registered as BC. Without it, getInstance throws a
        // GeneralSecurityException, which the constructor catches.
        val keyFactory = SecretKeyFactory.getInstance("PBEWITHMD5AND128BITAES-CBC-OPENSSL", "BC")
        val salt = ByteArray(0)
        val pbeKeySpec = PBEKeySpec(mContext.packageName.toCharArray())
        val pbeParamSpec = PBEParameterSpec(salt, 0)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "BC")
        cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(pbeKeySpec), pbeParamSpec)
        return String(cipher.doFinal(Base64.decode(api, Base64.DEFAULT)))
    }

    companion object {

        private val HMAC_SHA1_ALGORITHM = "HmacSHA1"
        @Volatile
        private var instance: HMACClient? = null

        @JvmStatic
        fun getInstance(context: Context): HMACClient {
            // Double-checked locking on a volatile field. Only the first caller's context is kept,
            // and contexts passed later are ignored.
            if (HMACClient.instance == null) {
                synchronized(HMACClient::class.java) {
                    if (HMACClient.instance == null) {
                        HMACClient.instance = HMACClient(context)
                    }
                }
            }
            return HMACClient.instance!!
        }
    }
}
