/*
 * Runs the generated client against a local server that @BeforeClass starts once on port 7001,
 * loading a one-entry numbers file and requiring a fixed user and password. Every test shares the
 * static port built with those credentials, and each test checks how a result, a server fault, a
 * refused login or an unreachable endpoint comes back to the caller.
 */
package com.midarix.ws;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.junit.*;

import com.midarix.util.Respuesta;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.context.ContextNotFoundException;

public class WSTest {

    private static WSPortType port;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server loads this file as properties, so 600 maps to Uno and every other number is
        // unlisted.
        Files.write(Paths.get("target/numeros"), "600=Uno".getBytes());
        servidor.Servidor.main(new String[] {"7001", "target/numeros", "ana", "clave"});
        port = new WS_Impl().getWSHttpPort("ana".getBytes(), "clave".getBytes());
    }

    /**
     * Sends an empty number and returns the RemoteException's message joined to its cause, so
     * callers can search both; null means the call succeeded when it should have failed.
     */
    private static String failure(WSPortType port) {
        try {
            port.consultaPortabilidad("");
        } catch (java.rmi.RemoteException e) {
            return e.getMessage() + e.getCause();
        }
        return null;
    }

    @Test
    public void synchronousQuery() throws Exception {
        Respuesta listed = port.consultaPortabilidad("600");
        assertEquals("0 Uno", listed.getCodigo() + " " + listed.getMensaje());
        assertTrue(failure(port).contains("dato is empty"));
        assertTrue(failure(new WS_Impl().getWSHttpPort("ana", "mala")).contains("401"));
        String wsdl = new String(Files.readAllBytes(Paths.get("target/classes/com/midarix/ws/WS_saved_wsdl.wsdl")));
        // Moving the endpoint in the saved WSDL to port 1 points the client at a port with no
        // listener, so the next call fails with a connection error instead of a fault.
        Files.write(Paths.get("target/closed.wsdl"), wsdl.replace(":7001/", ":1/").getBytes());
        assertTrue(failure(new WS_Impl("target/closed.wsdl").getWSHttpPort()).contains("ConnectException"));
    }

    @Test(timeout = 9000)
    public void asyncReplyReachesThePreCallContext() throws Exception {
        AsyncPreCallContext context = new AsyncPreCallContext();
        port.consultaPortabilidadAsync(context, "600");
        assertEquals("Uno", ((Respuesta) context.get()).getMensaje());
        assertEquals("0", port.consultaPortabilidad("600").getCodigo());
        assertNull(((WSPortType_Stub) port)._getProperty("weblogic.wsee.operation.name"));
    }

    @Test
    public void serializedStubComesBackWithItsCredentials() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(new WS_Impl().getWSHttpPort("ana", "clave"));
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals("0", ((WSPortType) in.readObject()).consultaPortabilidad("600").getCodigo());
    }

    @Test(expected = ContextNotFoundException.class)
    public void joinContextNeedsAContext() throws Exception {
        // The first service creates its context before joining it; a new service has no context
        // yet, so its joinContext throws the expected exception.
        WS service = new WS_Impl();
        assertSame(service.context(), service.joinContext());
        new WS_Impl().joinContext();
    }
}
