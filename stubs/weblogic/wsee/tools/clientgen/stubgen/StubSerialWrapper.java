// Stands in for the vendor runtime's serial form of a stub: read back, a new stub of its port.
package weblogic.wsee.tools.clientgen.stubgen;

import java.util.Map;

import javax.xml.rpc.Stub;

public class StubSerialWrapper implements java.io.Serializable {

    private final String serviceName;
    private final String portName;
    private final Map<String, Object> userProperties;

    public StubSerialWrapper(String serviceName, String portName, Map<String, Object> userProperties) {
        this.serviceName = serviceName;
        this.portName = portName;
        this.userProperties = userProperties;
    }

    private Object readResolve() throws Exception {
        Object service = Class.forName(serviceName + "_Impl").newInstance();
        Stub stub = (Stub) service.getClass().getMethod("get" + portName).invoke(service);
        userProperties.forEach(stub::_setProperty);
        return stub;
    }
}
