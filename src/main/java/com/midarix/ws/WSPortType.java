/*
 * Remote contract for consultaPortabilidad: a blocking call that returns a Respuesta, and an async
 * variant that takes a pre-call context and returns nothing.
 */
package com.midarix.ws;

import java.rmi.Remote;

import weblogic.wsee.async.AsyncPreCallContext;

public interface WSPortType extends Remote {

    public com.midarix.util.Respuesta consultaPortabilidad(java.lang.String dato)
        throws java.rmi.RemoteException;

    public void consultaPortabilidadAsync(AsyncPreCallContext preCallContext, java.lang.String dato)
        throws java.rmi.RemoteException;
}
