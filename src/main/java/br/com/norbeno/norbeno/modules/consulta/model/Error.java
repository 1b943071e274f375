/*
 * Carries an error reply made of four strings and one InvalidParams, reachable both as public
 * fields and through getters and setters.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * Within this package the simple name Error means this class, not java.lang.Error, so code here
 * that needs the JDK type must qualify it.
 */
public class Error {
    public String type;
    public String title;
    public String instance;
    public String code;
    public InvalidParams invalidParams;

    public String getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The instance field is read through getName and written through setInstance; there is no
     * getInstance.
     */
    public String getName() {
        return this.instance;
    }

    public String getCode() {
        return this.code;
    }

    public InvalidParams getInvalidParams() {
        return this.invalidParams;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInstance(String name) {
        this.instance = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInvalidParams(InvalidParams invalidParams) {
        this.invalidParams = invalidParams;
    }
}
