// Stands in for the vendor runtime's stub base, on Axis' client Stub.
package weblogic.wsee.jaxrpc;

import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.soap.SOAPFaultException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.wsdl.WsdlPort;

public class StubImpl extends org.apache.axis.client.Stub {

    public StubImpl(WsdlPort port, Class portInterface, ServiceImpl service) {
        cachedPortName = port;
        this.service = service;
    }

    protected void _removeProperty(String name) { removeProperty(name); }

    protected String _getPortName() { return cachedPortName.getLocalPart(); }

    protected java.util.Map _getUserProperties() { return cachedProperties; }

    protected String _soapFault2String(SOAPFaultException e) { return e.getFaultCode() + ": " + e.getFaultString(); }

    protected Object _invoke(String operation, Object[] args) throws Exception {
        Call call = (Call) service.createCall(cachedPortName, operation);
        HttpTransportInfo info = (HttpTransportInfo) _getProperty("weblogic.wsee.connection.transportinfo");
        if (info != null) {
            call.setUsername(new String(info.username));
            call.setPassword(new String(info.password));
        }
        if (!"true".equals(_getProperty("weblogic.wsee.async.invoke"))) {
            return invoke(call, args);
        }
        AsyncPreCallContext context = (AsyncPreCallContext) _getProperty("weblogic.wsee.async.pre.call.context");
        new Thread(() -> {
            try {
                context.complete(invoke(call, args));
            } catch (SOAPFaultException e) {
                context.completeExceptionally(new RemoteException(_soapFault2String(e), e));
            } catch (JAXRPCException e) {
                context.completeExceptionally(new RemoteException(e.getMessage(), e.getLinkedCause()));
            }
        }).start();
        return null;
    }

    private static Object invoke(Call call, Object[] args) {
        try {
            return call.invoke(args);
        } catch (RemoteException e) {
            AxisFault f = AxisFault.makeFault(e);
            if (f.getCause() != null) {
                throw new JAXRPCException(f.getFaultString(), f.getCause());
            }
            throw new SOAPFaultException(f.getFaultCode(), f.getFaultString(), f.getFaultActor(), null);
        }
    }
}
