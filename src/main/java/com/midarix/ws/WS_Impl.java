/*
 * JAX-RPC service object, built from a saved WSDL and an internal descriptor, that creates and
 * caches one WSPortType_Stub for the WSHttpPort port. The credential overloads replace the
 * inherited transportInfo with an HttpTransportInfo holding a username and password. They then
 * delegate to the no-argument getter, which copies any HTTP transport info onto the cached stub on
 * every call.
 */
package com.midarix.ws;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.jaxrpc.ServiceImpl;

public class WS_Impl extends ServiceImpl implements WS {

    public WS_Impl() throws ServiceException {
        // Defaults to the saved WSDL path and, through the next constructor, to no transport info.
        this("com/midarix/ws/WS_saved_wsdl.wsdl");
    }

    public WS_Impl(String wsdlLocation) throws ServiceException {
        this(wsdlLocation, null);
    }

    public WS_Impl(String wsdlLocation, TransportInfo transportInfo) throws ServiceException {
        // The service QName and the descriptor path are fixed; only the WSDL location and the
        // transport info vary between constructors.
        super(wsdlLocation, new QName("http://ws.midarix.com", "WS"), "com/midarix/ws/WS_internaldd.xml",
              transportInfo);
    }

    public WSPortType getWSHttpPort() throws ServiceException {
        // Creates the stub only once; every later call returns the same instance, so properties
        // set on it are shared by all callers of this service object.
        if(wsHttpPort == null) {
            wsHttpPort = new WSPortType_Stub(_getPort("WSHttpPort"), this);
        }
        // Runs on every call, not only at creation, so credentials set after the stub exists still
        // reach it; a TransportInfo that is not HTTP is never put on the stub.
        if (transportInfo != null) {
            if (transportInfo instanceof HttpTransportInfo) {
                ((Stub)wsHttpPort)._setProperty("weblogic.wsee.connection.transportinfo", transportInfo);
            }
        }
        return wsHttpPort;
    }

    public WSPortType getWSHttpPort(String username, String password)
        throws ServiceException {
        // If either argument is null, transportInfo is left as it was, so any earlier credentials
        // stay in effect.
        if (username != null && password != null) {
            HttpTransportInfo httpTransportInfo = new HttpTransportInfo();
            // String.getBytes() encodes with the platform default charset, so the bytes of
            // non-ASCII credentials depend on the JVM; the byte[] overload takes them exactly as
            // given.
            httpTransportInfo.setUsername(username.getBytes());
            httpTransportInfo.setPassword(password.getBytes());
            transportInfo = httpTransportInfo;
        }
        return getWSHttpPort();
    }

    public WSPortType getWSHttpPort(byte[] username, byte[] password)
        throws ServiceException {
        if (username != null && password != null) {
            HttpTransportInfo httpTransportInfo = new HttpTransportInfo();
            httpTransportInfo.setUsername(username);
            httpTransportInfo.setPassword(password);
            transportInfo = httpTransportInfo;
        }
        return getWSHttpPort();
    }
    /**
     * Package-private cache of the port stub; it is null until the first getWSHttpPort call.
     */
    WSPortType wsHttpPort;
}
