// Stands in for the vendor runtime's transport settings.
package weblogic.wsee.connection.transport;

public interface TransportInfo extends java.io.Serializable {
}
