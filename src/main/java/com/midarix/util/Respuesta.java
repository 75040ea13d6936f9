/*
 * Serializable bean that carries a result code and a message, both null until the setters run; the
 * server fills them for each query.
 */
package com.midarix.util;

public class Respuesta implements java.io.Serializable {

    private String codigo;
    private String mensaje;

    public String getCodigo() { return codigo; }

    public void setCodigo(String codigo) { this.codigo = codigo; }

    public String getMensaje() { return mensaje; }

    public void setMensaje(String mensaje) { this.mensaje = mensaje; }
}
