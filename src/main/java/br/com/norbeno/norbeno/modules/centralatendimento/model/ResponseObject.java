/*
 * Plain Gson-mapped body of a successful message submission, holding the record text, person name,
 * contact data, user code and record number as strings. Gson fills the fields by name with no
 * naming policy, so each field name must equal the JSON key exactly, case and underscores
 * included.
 */
package br.com.norbeno.norbeno.modules.centralatendimento.model;

public class ResponseObject {
    /**
     * The activity shows this value to the user as the protocol after a 200 response, and prints
     * "null" if the server leaves it out.
     */
    private String Ds_registro;
    private String Nm_Pessoa;
    private String Email;
    private String Telefone;
    private String Cd_Usuario;
    private String Nu_registro;

    /**
     * Each argument goes into the field it mirrors, in declaration order, so swapping two String
     * arguments compiles but mislabels the data.
     */
    public ResponseObject(String ds_registro, String nm_Pessoa, String email, String telefone, String cd_Usuario, String nu_registro) {
        this.Ds_registro = ds_registro;
        this.Nm_Pessoa = nm_Pessoa;
        this.Email = email;
        this.Telefone = telefone;
        this.Cd_Usuario = cd_Usuario;
        this.Nu_registro = nu_registro;
    }

    public String getDs_registro() {
        return Ds_registro;
    }

    public void setDs_registro(String ds_registro) {
        Ds_registro = ds_registro;
    }

    public String getNm_Pessoa() {
        return Nm_Pessoa;
    }

    public void setNm_Pessoa(String nm_Pessoa) {
        Nm_Pessoa = nm_Pessoa;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getTelefone() {
        return Telefone;
    }

    public void setTelefone(String telefone) {
        Telefone = telefone;
    }

    public String getCd_Usuario() {
        return Cd_Usuario;
    }

    public void setCd_Usuario(String cd_Usuario) {
        Cd_Usuario = cd_Usuario;
    }

    public String getNu_registro() {
        return Nu_registro;
    }

    public void setNu_registro(String nu_registro) {
        Nu_registro = nu_registro;
    }
}
