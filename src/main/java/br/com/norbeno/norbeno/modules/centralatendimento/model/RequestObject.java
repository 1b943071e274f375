/*
 * Carries the five strings of one help-centre message, each with a getter and a setter that store
 * the value as given without checking it. toString prints every field.
 */
package br.com.norbeno.norbeno.modules.centralatendimento.model;

/**
 * The message sent to the help centre (body of salvaSAC): subject code, card number, phone,
 * text and e-mail, under these JSON keys.
 */
public class RequestObject {
    private String assunto;
    private String carteira;
    private String celular;
    private String comentario;
    private String email;

    /**
     * The empty constructor leaves all five fields null until the setters run.
     */
    public RequestObject() {
    }

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getCarteira() {
        return carteira;
    }

    public void setCarteira(String carteira) {
        this.carteira = carteira;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        // Prints all five values verbatim, phone and e-mail included; null fields appear as the
        // word null.
        return "RequestObject{assunto='" + assunto + "', carteira='" + carteira + "', celular='" + celular
                + "', comentario='" + comentario + "', email='" + email + "'}";
    }
}
