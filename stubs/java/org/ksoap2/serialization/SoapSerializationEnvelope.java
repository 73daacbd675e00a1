// Replaces ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope (small working replacement,
// see org.ksoap2.SoapEnvelope): writes bodyOut as a SOAP 1.1 envelope and reads a response
// envelope into bodyIn.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /** .NET style: the body's children are written in the method's namespace, without xsi:type. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The request document. */
    public byte[] write() {
        // Gives the request back as bytes, unlike ksoap2, whose write takes an XmlSerializer and
        // writes into it.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:v=\"").append(ENV).append("\"><v:Header /><v:Body>");
        SoapObject body = (SoapObject) bodyOut;
        if (body != null) {
            writeObject(sb, body);
        }
        sb.append("</v:Body></v:Envelope>");
        try {
            return sb.toString().getBytes("UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void writeObject(StringBuilder sb, SoapObject object) {
        if (dotNet) {
            sb.append('<').append(object.getName()).append(" xmlns=\"").append(escape(object.getNamespace())).append("\">");
        } else {
            sb.append("<n0:").append(object.getName()).append(" xmlns:n0=\"").append(escape(object.getNamespace())).append("\">");
        }
        for (int i = 0; i < object.names.size(); i++) {
            String name = object.names.get(i);
            Object value = object.values.get(i);
            if (value instanceof SoapObject) {
                sb.append('<').append(name).append('>');
                writeObject(sb, (SoapObject) value);
                sb.append("</").append(name).append('>');
            } else if (value == null) {
                sb.append('<').append(name).append(" i:nil=\"true\" />");
            } else {
                sb.append('<').append(name);
                if (!dotNet) {
                    sb.append(" i:type=\"d:").append(xsdType(value)).append('"');
                }
                sb.append('>').append(escape(value.toString())).append("</").append(name).append('>');
            }
        }
        sb.append(dotNet ? "</" + object.getName() + ">" : "</n0:" + object.getName() + ">");
    }

    private static String xsdType(Object value) {
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Boolean) return "boolean";
        if (value instanceof Double) return "double";
        if (value instanceof Float) return "float";
        return "string";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Reads a response document: the first element of soap:Body into bodyIn, or throws its Fault. */
    public void parse(byte[] response) throws IOException {
        // Takes the raw response bytes and reads them with the JDK's DOM parser, unlike ksoap2,
        // whose parse reads from an XmlPullParser.
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(response));
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException("Bad SOAP response: " + e.getMessage(), e);
        }
        Element envelope = doc.getDocumentElement();
        Element body = null;
        for (Element e : children(envelope)) {
            if ("Body".equals(e.getLocalName()) && ENV.equals(e.getNamespaceURI())) {
                body = e;
            }
        }
        if (!"Envelope".equals(envelope.getLocalName()) || body == null) {
            throw new IOException("Not a SOAP 1.1 envelope");
        }
        List<Element> content = children(body);
        if (content.isEmpty()) {
            bodyIn = null;
            return;
        }
        Element first = content.get(0);
        if ("Fault".equals(first.getLocalName()) && ENV.equals(first.getNamespaceURI())) {
            String code = "";
            String text = "";
            for (Element e : children(first)) {
                if ("faultcode".equals(e.getLocalName())) code = e.getTextContent().trim();
                if ("faultstring".equals(e.getLocalName())) text = e.getTextContent().trim();
            }
            // Here the Fault is thrown by parse itself, whereas ksoap2 keeps it in bodyIn and
            // throws it only from getResponse.
            throw new SoapFault(code, text);
        }
        bodyIn = read(first);
    }

    private static SoapObject read(Element element) {
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Element e : children(element)) {
            if ("true".equals(e.getAttributeNS(XSI, "nil"))) {
                object.addProperty(e.getLocalName(), null);
            } else if (children(e).isEmpty()) {
                // Every leaf becomes a plain String, whatever its xsi:type, while ksoap2 gives an
                // untyped leaf as a SoapPrimitive.
                object.addProperty(e.getLocalName(), e.getTextContent());
            } else {
                object.addProperty(e.getLocalName(), read(e));
            }
        }
        return object;
    }

    private static List<Element> children(Element parent) {
        List<Element> result = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                result.add((Element) n);
            }
        }
        return result;
    }
}
