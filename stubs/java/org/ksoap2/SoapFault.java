// Replaces ksoap2's org.ksoap2.SoapFault (small working replacement, see org.ksoap2.SoapEnvelope):
// thrown by the transport when the response body is a soap:Fault.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
    public final String faultcode;
    public final String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultcode + ": " + faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
