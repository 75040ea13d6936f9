// Stands in for the vendor runtime's HTTP transport settings: Basic credentials.
package weblogic.wsee.connection.transport.http;

public class HttpTransportInfo implements weblogic.wsee.connection.transport.TransportInfo {

    public byte[] username;
    public byte[] password;

    public void setUsername(byte[] username) { this.username = username; }

    public void setPassword(byte[] password) { this.password = password; }
}
