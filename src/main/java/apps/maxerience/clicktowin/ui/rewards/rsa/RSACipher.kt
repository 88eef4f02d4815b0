/*
 * Encrypts a string with RSA, using a public key built once in the constructor from an XML string
 * that holds a Base64 modulus and exponent. getPublicKeyFromString reads both values through
 * XMLParser and turns them into unsigned big integers for KeyFactory. encrypt then applies PKCS#1
 * padding to the UTF-8 bytes and returns the result as single-line Base64. If building the key
 * throws, the stack trace is printed and publicKey stays null.
 */
package apps.maxerience.clicktowin.ui.rewards.rsa

import android.util.Base64
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import org.w3c.dom.Element

class RSACipher {
    private var publicKey: PublicKey? = null
    init {
        try {
            val publicKeyStr = "<RSAKeyValue><Modulus>noMF92WW1iBXyDbjskZTkn+QqqPAZ/Bb+gJdn8Hsy/kzjdIDcOKAsbpYL9Y3Xc1TjcBcj+mU1o1dKZYlMY8PROv7V2EqQrEuqe5L4JlomBESfgPDSkSssBMUNeQNeH0viENvgBzmQwDvjGHU4cKmQaZMvK+rF/zqldFNfQNy660=</Modulus><Exponent>AQAB</Exponent></RSAKeyValue>"
            publicKey = getPublicKeyFromString(publicKeyStr)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only args[0] is used, and it must be a String, or the cast throws. With PKCS#1 v1.5 padding,
     * the UTF-8 input may be at most the modulus length in bytes minus 11, or doFinal throws.
     */
    fun encrypt(vararg args: Any?): String {
        val source: String = args[0] as String
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val encryptedStr = cipher.doFinal(source.toByteArray(StandardCharsets.UTF_8))
        return String(Base64.encode(encryptedStr, Base64.NO_WRAP))
    }

    // Builds the key from the XML form <RSAKeyValue><Modulus/><Exponent/></RSAKeyValue>
    private fun getPublicKeyFromString(publicKeyStr : String): PublicKey? {
        val parser = XMLParser()
        val doc = parser.getDomElement(publicKeyStr)
        val e: Element? = doc?.documentElement

        val modules = Base64.decode(e?.let { parser.getValue(it, "Modulus") }, Base64.DEFAULT)
        val exponent = Base64.decode(e?.let { parser.getValue(it, "Exponent") }, Base64.DEFAULT)

        // Signum 1 reads the bytes as unsigned, so a high first bit cannot make the modulus or
        // exponent negative.
        val modulusInt = BigInteger(1, modules)
        val exponentInt = BigInteger(1, exponent)

        val rsaPubKey =
            RSAPublicKeySpec(modulusInt, exponentInt)
        try {
            val fact: KeyFactory = KeyFactory.getInstance("RSA")
            val pubKey: PublicKey = fact.generatePublic(rsaPubKey)
            return pubKey
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }
}
