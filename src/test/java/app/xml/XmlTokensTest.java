/*
 * Checks small XML building blocks: the predefined entity table, and the patterns for decimal and
 * hexadecimal character references. It also checks the equality and text forms of the XmlEvent
 * types, the text form of a namespace made with no arguments, and the name of the error element.
 * The event checks show that an element's leading number, its QName and its attributes all take
 * part in equality.
 */
package app.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import xml.XmlEntities;

public class XmlTokensTest {
    @Test
    public void entitiesEventsAndNamespaces() {
        // The key order shows the table keeps insertion order.
        assertEquals("[lt, gt, amp, apos, quot]", XmlEntities.ENTITY_MAP.keySet().toString());
        // Each entity name maps to a char array holding its replacement.
        assertArrayEquals(new char[]{'<'}, XmlEntities.ENTITY_MAP.get("lt"));
        assertArrayEquals(new char[]{'"'}, XmlEntities.ENTITY_MAP.get("quot"));
        // Group 1 captures the digits after '#'.
        assertEquals("60", XmlEntities.DECIMAL_REFERENCE_PATTERN.matchEntire("#60").getGroupValues().get(1));
        assertEquals("3C", XmlEntities.HEX_REFERENCE_PATTERN.matchEntire("#x3C").getGroupValues().get(1));
        // G is not a hex digit, so the whole string fails to match.
        assertNull(XmlEntities.HEX_REFERENCE_PATTERN.matchEntire("#x3G"));

        XmlEvent.QName item = new XmlEvent.QName("item", "ns");
        XmlEvent.QName id = new XmlEvent.QName("id", null);
        Map<XmlEvent.QName, String> attributes = new LinkedHashMap<>();
        attributes.put(id, "1");
        attributes.put(new XmlEvent.QName("x", null), "2");
        Map<XmlEvent.QName, String> reordered = new LinkedHashMap<>();
        reordered.put(new XmlEvent.QName("x", null), "2");
        reordered.put(new XmlEvent.QName("id", null), "1");
        XmlEvent.StartElement start = new XmlEvent.StartElement(1, item, attributes, Collections.emptyList());
        // Attribute maps are compared by content under Map.equals, so insertion order does not
        // matter, and QNames compare by value.
        assertEquals(start, new XmlEvent.StartElement(1, new XmlEvent.QName("item", "ns"), reordered, Collections.emptyList()));
        // A different leading number makes the events unequal.
        assertNotEquals(start, new XmlEvent.StartElement(2, item, attributes, Collections.emptyList()));
        // The namespace part counts in QName equality.
        assertNotEquals(item, new XmlEvent.QName("item", "other"));
        // A start element prints as prefix:local, with its number in parentheses.
        assertEquals("<ns:item (1)>", start.toString());
        assertEquals("</id> (2)", new XmlEvent.EndElement(2, id).toString());
        // Null text prints as "null".
        assertEquals("null (3)", new XmlEvent.Text(3, null).toString());
        assertEquals("[StartDocument]", XmlEvent.StartDocument.INSTANCE.toString());

        assertEquals("AbstractXmlNamespace(uri=https://sts.amazonaws.com/doc/2011-06-15/, prefix=null)",
                new AbstractXmlNamespace().toString());
        // The error element is the unprefixed name Error.
        assertEquals("Error", XmlErrorConstants.errorElement.local);
        assertNull(XmlErrorConstants.errorElement.prefix);
    }
}
