/*
 * Pairs a name of any type with a reason string, reachable through public fields or accessors.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class InvalidParams {
    /**
     * Typed Object, so callers must check the runtime type before casting it.
     */
    public Object name;
    public String reason;

    public Object getName() {
        return this.name;
    }

    public String getReason() {
        return this.reason;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
