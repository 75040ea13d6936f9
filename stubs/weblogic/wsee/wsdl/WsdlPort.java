// Stands in for the vendor runtime's WSDL port: its qualified name.
package weblogic.wsee.wsdl;

public class WsdlPort extends javax.xml.namespace.QName {

    public WsdlPort(String namespaceURI, String name) {
        super(namespaceURI, name);
    }
}
