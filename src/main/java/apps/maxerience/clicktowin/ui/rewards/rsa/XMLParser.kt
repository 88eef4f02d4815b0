package apps.maxerience.clicktowin.ui.rewards.rsa

import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * Reads small XML strings such as the RSAKeyValue key. A string that fails to parse gives null.
 */
class XMLParser {

    fun getDomElement(xml: String): Document? {
        return try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(InputSource(StringReader(xml)))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Text of the first child element named tagName, or "" when there is none.
     */
    fun getValue(item: Element, tagName: String): String {
        return item.getElementsByTagName(tagName).item(0)?.textContent ?: ""
    }
}
