// Replaces ksoap2's org.ksoap2.SoapEnvelope (small working replacement of a SOAP 1.1 client, with
// org.ksoap2.serialization and org.ksoap2.transport.HttpTransportSE).
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** The body element read from the response (a SoapObject), set by the transport. */
    public Object bodyIn;
    /** The body element to send (a SoapObject). */
    public Object bodyOut;

    public final int version;

    public SoapEnvelope(int version) {
        if (version != VER11) {
            throw new IllegalArgumentException("Only SOAP 1.1 (VER11) is supported");
        }
        this.version = version;
    }
}
