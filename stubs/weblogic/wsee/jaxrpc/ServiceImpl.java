// Stands in for the vendor runtime's service base, on Axis' client Service.
package weblogic.wsee.jaxrpc;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.AxisClient;
import org.apache.axis.configuration.FileProvider;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;
import weblogic.wsee.wsdl.WsdlPort;

public class ServiceImpl extends org.apache.axis.client.Service {

    protected TransportInfo transportInfo;
    private WebServiceContext context;

    public ServiceImpl(String wsdlLocation, QName serviceName, String internalDD, TransportInfo transportInfo)
        throws ServiceException {
        super(find(wsdlLocation), serviceName);
        setEngine(new AxisClient(new FileProvider(ServiceImpl.class.getResourceAsStream("/" + internalDD))));
        this.transportInfo = transportInfo;
    }

    private static String find(String wsdlLocation) {
        java.net.URL url = ServiceImpl.class.getResource("/" + wsdlLocation);
        return url != null ? url.toString() : wsdlLocation;
    }

    protected WsdlPort _getPort(String name) throws ServiceException {
        WsdlPort port = new WsdlPort(getServiceName().getNamespaceURI(), name);
        createCall(port); // fails for a port not in the WSDL
        return port;
    }

    public WebServiceContext context() {
        return context != null ? context : (context = new WebServiceContext());
    }

    public WebServiceContext joinContext() throws ContextNotFoundException {
        if (context == null) {
            throw new ContextNotFoundException();
        }
        return context;
    }
}
