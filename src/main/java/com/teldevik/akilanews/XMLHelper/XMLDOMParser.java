package com.teldevik.akilanews.XMLHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XMLDOMParser {
    /**
     * Text of the item's first element of that name, or "" when it has none.
     */
    public String getValue(Element item, String name) {
        NodeList nodes = item.getElementsByTagName(name);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
    }
}
