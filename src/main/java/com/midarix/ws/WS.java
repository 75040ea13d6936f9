/*
 * Declares the JAX-RPC service contract: it hands out WSPortType proxies for the WSHttpPort port,
 * with HTTP credentials given as strings or raw bytes or not at all, and gives access to the
 * WebLogic web service context.
 */
package com.midarix.ws;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

public interface WS extends Service {

    public WebServiceContext context();

    public WebServiceContext joinContext()
        throws ContextNotFoundException;

    public WSPortType getWSHttpPort(String username, String password)
        throws ServiceException;

    public WSPortType getWSHttpPort(byte[] username, byte[] password)
        throws ServiceException;

    public WSPortType getWSHttpPort()
        throws ServiceException;
}
