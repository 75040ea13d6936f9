/*
 * Client-side proxy that turns each WSPortType call into a WebLogic StubImpl invocation of the
 * consultaPortabilidad operation, passing the single string argument as an Object array. Both the
 * blocking and the async method use the same exception mapping, so callers only ever see
 * RemoteException. The async path marks its invocation with stub properties that are set just
 * before the call and removed afterwards. Java serialization replaces the stub with a wrapper that
 * names the service and the port.
 */
package com.midarix.ws;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.soap.SOAPFaultException;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.jaxrpc.ServiceImpl;
import weblogic.wsee.jaxrpc.StubImpl;
import weblogic.wsee.tools.clientgen.stubgen.StubSerialWrapper;
import weblogic.wsee.wsdl.WsdlPort;

public class WSPortType_Stub extends StubImpl implements WSPortType, Serializable {

    public WSPortType_Stub(WsdlPort wsdlport, ServiceImpl service)
        throws ServiceException {
        super(wsdlport, com.midarix.ws.WSPortType.class, service);
    }

    public com.midarix.util.Respuesta consultaPortabilidad(java.lang.String dato)
        throws java.rmi.RemoteException {
        java.util.ArrayList _parms = new java.util.ArrayList();
        _parms.add(dato);
        try {
            // The Object result of _invoke is cast to Respuesta; a ClassCastException from this
            // cast is caught by the Throwable branch and wrapped like any other failure.
            return (com.midarix.util.Respuesta) _invoke("consultaPortabilidad", _parms.toArray());
        } catch (JAXRPCException e) {
            // Wraps the JAXRPCException's linked cause rather than the exception itself, and keeps
            // only the exception's message text.
            throw new RemoteException(e.getMessage(), e.getLinkedCause());
        } catch (SOAPFaultException e) {
            // SOAP faults get a message built by _soapFault2String and keep the fault as the
            // cause; these specific catches must stay above the Throwable catch, which would
            // otherwise make them unreachable.
            throw new RemoteException(_soapFault2String(e), e);
        } catch (Throwable e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public void consultaPortabilidadAsync(AsyncPreCallContext preCallContext, java.lang.String dato)
        throws java.rmi.RemoteException {
        java.util.ArrayList _parms = new java.util.ArrayList();

        // Marks only this invocation as async and records the operation name and expected return
        // type as stub properties, since the async signature has no return value to carry that
        // type.
        _setProperty("weblogic.wsee.async.invoke", "true");
        _setProperty("weblogic.wsee.async.pre.call.context", preCallContext);
        _setProperty("weblogic.wsee.method.name", "consultaPortabilidad");
        _setProperty("weblogic.wsee.operation.name", "consultaPortabilidad");
        _setProperty("weblogic.wsee.return.type", "com.midarix.util.Respuesta");

        _parms.add(dato);
        try {
            // Any value returned by _invoke is ignored here.
            _invoke("consultaPortabilidad", _parms.toArray());
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e.getLinkedCause());
        } catch (SOAPFaultException e) {
            throw new RemoteException(_soapFault2String(e), e);
        } catch (Throwable e) {
            throw new RemoteException(e.getMessage(), e);
        } finally {
            // Removing the properties in finally, on success and on failure alike, keeps a later
            // blocking call on the same stub from inheriting the async flags.
            _removeProperty("weblogic.wsee.async.invoke");
            _removeProperty("weblogic.wsee.async.pre.call.context");
            _removeProperty("weblogic.wsee.method.name");
            _removeProperty("weblogic.wsee.operation.name");
            _removeProperty("weblogic.wsee.return.type");
        }
    }
    /**
     * Java serialization hook: a StubSerialWrapper holding the service interface name, the mapped
     * port name and the user properties is written in place of the live stub.
     */
    private Object writeReplace()
        throws ObjectStreamException {
        java.util.HashMap portNames = new java.util.HashMap();
        // The map only translates WSHttpPort to itself; for any other port name, get returns null.
        portNames.put("WSHttpPort", "WSHttpPort");
        return new StubSerialWrapper("com.midarix.ws.WS",
                                              ((String) portNames.get(_getPortName())),
                                              _getUserProperties());
    }
}
