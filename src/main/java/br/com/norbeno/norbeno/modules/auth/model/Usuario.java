package br.com.norbeno.norbeno.modules.auth.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The member who signs in on this device. One class serves three roles: the Room row of the
 * "usuario" table (key codigoBeneficiario, the card code the login answers with), the extra passed
 * between the sign-in screens (Serializable), and the Gson body of the login and new-password
 * requests, whose JSON names are the field names. The key starts empty (the table's key column is
 * NOT NULL), every other field as null; Gson leaves nulls out of a request body.
 */
@Entity(tableName = "usuario")
public class Usuario implements Serializable {

    @PrimaryKey
    @NonNull
    private String codigoBeneficiario = "";
    private String carteirinha;
    private String codigoPessoa;
    private String tipoIdentificador;
    private String identificador;
    private String senhaUsuario;
    private String telefone;
    private String email;
    private String cpf;
    private String cgcCpf;
    private String confirmacaoEmail;
    private String confirmacaoSenha;
    private String dataNascimento;
    private String token;

    public Usuario() {
    }

    @NonNull
    public String getCodigoBeneficiario() {
        return codigoBeneficiario;
    }

    public void setCodigoBeneficiario(@NonNull String codigoBeneficiario) {
        this.codigoBeneficiario = codigoBeneficiario;
    }

    public String getCarteirinha() {
        return carteirinha;
    }

    public void setCarteirinha(String carteirinha) {
        this.carteirinha = carteirinha;
    }

    public String getCodigoPessoa() {
        return codigoPessoa;
    }

    public void setCodigoPessoa(String codigoPessoa) {
        this.codigoPessoa = codigoPessoa;
    }

    public String getTipoIdentificador() {
        return tipoIdentificador;
    }

    public void setTipoIdentificador(String tipoIdentificador) {
        this.tipoIdentificador = tipoIdentificador;
    }

    public String getIdentificador() {
        return identificador;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }

    public String getSenhaUsuario() {
        return senhaUsuario;
    }

    public void setSenhaUsuario(String senhaUsuario) {
        this.senhaUsuario = senhaUsuario;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getCgcCpf() {
        return cgcCpf;
    }

    public void setCgcCpf(String cgcCpf) {
        this.cgcCpf = cgcCpf;
    }

    public String getConfirmacaoEmail() {
        return confirmacaoEmail;
    }

    public void setConfirmacaoEmail(String confirmacaoEmail) {
        this.confirmacaoEmail = confirmacaoEmail;
    }

    public String getConfirmacaoSenha() {
        return confirmacaoSenha;
    }

    public void setConfirmacaoSenha(String confirmacaoSenha) {
        this.confirmacaoSenha = confirmacaoSenha;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(String dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
