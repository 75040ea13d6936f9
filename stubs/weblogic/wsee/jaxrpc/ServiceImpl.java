// Stands in for the vendor runtime's service base: Axis' client Service, read from the WSDL.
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
        setEngine(new AxisClient(new FileProvider(ServiceImpl.class.getClassLoader().getResourceAsStream(internalDD))));
        this.transportInfo = transportInfo;
    }

    // A classpath resource, else a file path or URL.
    private static String find(String wsdlLocation) {
        java.net.URL url = ServiceImpl.class.getClassLoader().getResource(wsdlLocation);
        return url != null ? url.toString() : wsdlLocation;
    }

    protected WsdlPort _getPort(String name) throws ServiceException {
        WsdlPort port = new WsdlPort(getServiceName().getNamespaceURI(), name);
        createCall(port); // throws ServiceException for a port not in the WSDL
        return port;
    }

    public WebServiceContext context() {
        if (context == null) {
            context = new WebServiceContext();
        }
        return context;
    }

    public WebServiceContext joinContext() throws ContextNotFoundException {
        if (context == null) {
            throw new ContextNotFoundException();
        }
        return context;
    }
}
