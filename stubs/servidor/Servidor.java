// Replacement for the remote WS server. Arguments: port, numbers file, [user, password]
package servidor;

import java.util.Properties;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.transport.http.SimpleAxisServer;

import com.midarix.util.Respuesta;

public class Servidor {

    private static final Properties numeros = new Properties();
    private static String[] arguments;

    public static void main(String[] args) throws Exception {
        numeros.load(new java.io.FileInputStream(args[1]));
        arguments = args;
        String dd = new java.util.Scanner(Servidor.class.getResourceAsStream("/com/midarix/ws/WS_internaldd.xml"))
            .useDelimiter("\\A").next().replace("</deployment>", "<service name='WS' provider='java:RPC' use='literal'>"
            + "<parameter name='className' value='servidor.Servidor'/>"
            + "<parameter name='allowedMethods' value='consultaPortabilidad'/></service></deployment>");
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new org.apache.axis.configuration.FileProvider(new java.io.ByteArrayInputStream(dd.getBytes())));
        server.setServerSocket(new java.net.ServerSocket(Integer.parseInt(args[0])));
        server.start();
    }

    public Respuesta consultaPortabilidad(String dato) throws AxisFault {
        MessageContext mc = MessageContext.getCurrentContext();
        if (arguments.length > 3 && !(arguments[2].equals(mc.getUsername()) && arguments[3].equals(mc.getPassword()))) {
            throw new AxisFault("Server.Unauthorized", "Unauthorized", null, null);
        }
        if (dato == null || dato.isEmpty()) {
            throw new AxisFault("dato is empty");
        }
        Respuesta respuesta = new Respuesta();
        respuesta.setCodigo(numeros.containsKey(dato) ? "0" : "1");
        respuesta.setMensaje(numeros.getProperty(dato, dato + " is not listed"));
        return respuesta;
    }
}
