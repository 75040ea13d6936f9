package com.midarix.ws;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.rmi.RemoteException;

import org.junit.BeforeClass;
import org.junit.Test;

import com.midarix.util.Respuesta;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.context.ContextNotFoundException;

public class WSTest {

    private static WSPortType port;

    @BeforeClass
    public static void startServer() throws Exception {
        Files.write(Paths.get("target/numeros"), "600=Uno".getBytes());
        servidor.Servidor.main(new String[] {"7001", "target/numeros", "ana", "clave"});
        port = new WS_Impl().getWSHttpPort("ana", "clave");
    }

    private static RemoteException failure(WSPortType port, String dato) {
        try {
            port.consultaPortabilidad(dato);
        } catch (RemoteException e) {
            return e;
        }
        throw new AssertionError();
    }

    @Test
    public void answersFromTheNumbersFile() throws Exception {
        Respuesta listed = port.consultaPortabilidad("600");
        assertEquals("0 Uno", listed.getCodigo() + " " + listed.getMensaje());
        assertEquals("1", port.consultaPortabilidad("699").getCodigo());
        WSPortType bytes = new WS_Impl().getWSHttpPort("ana".getBytes(), "clave".getBytes());
        assertEquals("0", bytes.consultaPortabilidad("600").getCodigo());
    }

    @Test
    public void failuresReachTheCallerAsRemoteException() throws Exception {
        assertTrue(failure(port, "").getMessage().contains("dato is empty"));
        assertTrue(failure(new WS_Impl().getWSHttpPort("ana", "mala"), "1").getMessage().contains("401"));
        String wsdl = new String(Files.readAllBytes(Paths.get("target/classes/com/midarix/ws/WS_saved_wsdl.wsdl")));
        Files.write(Paths.get("target/closed.wsdl"), wsdl.replace(":7001/", ":1/").getBytes());
        WSPortType closed = new WS_Impl("target/closed.wsdl").getWSHttpPort();
        assertTrue(failure(closed, "1").getCause() instanceof java.net.ConnectException);
    }

    @Test(timeout = 9000)
    public void asyncReplyReachesThePreCallContext() throws Exception {
        AsyncPreCallContext context = new AsyncPreCallContext();
        port.consultaPortabilidadAsync(context, "600");
        assertEquals("Uno", ((Respuesta) context.get()).getMensaje());
        assertEquals("0", port.consultaPortabilidad("600").getCodigo());
    }

    @Test
    public void serializedStubComesBackWithItsCredentials() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(port);
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("0", ((WSPortType) copy).consultaPortabilidad("600").getCodigo());
    }

    @Test(expected = ContextNotFoundException.class)
    public void joinContextNeedsAContext() throws Exception {
        WS service = new WS_Impl();
        assertSame(service.context(), service.joinContext());
        new WS_Impl().joinContext();
    }
}
