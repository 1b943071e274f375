/*
 * Public mutable holder with the same four string fields and accessor pairs as the package-private
 * Usuario; setters store any value, null included, without validation.
 */
package br.com.norbeno.norbeno.modules.consulta.model;

public class UsuarioObject {
    /**
     * All four fields start out null, explicitly or by Java default, so a freshly built object
     * reports null from each getter.
     */
    private String codigo;
    private String nuUsuario = null;
    private String pessoa = null;
    private String usuarioTitular = null;

    public String getCodigo() {
        return codigo;
    }

    public String getNuUsuario() {
        return nuUsuario;
    }

    public String getPessoa() {
        return pessoa;
    }

    public String getUsuarioTitular() {
        return usuarioTitular;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setNuUsuario(String nuUsuario) {
        this.nuUsuario = nuUsuario;
    }

    public void setPessoa(String pessoa) {
        this.pessoa = pessoa;
    }

    public void setUsuarioTitular(String usuarioTitular) {
        this.usuarioTitular = usuarioTitular;
    }
}
