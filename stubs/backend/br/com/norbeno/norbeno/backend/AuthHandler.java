// Stand-in for the health plan's sign-in backend (modules/auth): login, sign-up, password recovery.
package br.com.norbeno.norbeno.backend;

import static br.com.norbeno.norbeno.backend.BackendData.onlyDigits;
import static br.com.norbeno.norbeno.backend.BackendData.str;

import java.util.List;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * Sign-in, sign-up and password recovery (modules/auth): logins live in each member's "login"
 * ({email, senha}); validation codes are kept per member (BackendData.token).
 */
final class AuthHandler implements BackendHandler {

    @Override
    public MockResponse answer(BackendRequest request, BackendData data) {
        if (request.is("POST", "wssrvonline/v1/beneficiario/login/autenticar")) {
            return autenticar(request, data);
        }
        if (request.is("GET", "wssrvonline/v1/beneficiario/login/esqueci/usuario")) {
            return recuperarUsuario(request, data);
        }
        if (request.is("POST", "wssrvonline/v2/login/cadastros/resgates/token")) {
            return codigoRecuperacao(request, data);
        }
        if (request.is("POST", "wssrvonline/v2/login/cadastros/resgates/reenvio")
                || request.is("POST", "wssrvonline/v2/login/cadastros/reenvio")) {
            return reenviarCodigo(request, data, request.field("cdPessoa"));
        }
        if (request.is("POST", "wssrvonline/v1/beneficiario/login/esqueci/reenvia")) {
            return reenviarCodigo(request, data, request.query("cdPessoa"));
        }
        if (request.is("GET", "wssrvonline/v2/certificacao/token/validar")) {
            return data.tokenValido(request.query("cdPessoa"), request.query("cdToken"))
                    ? Answers.ok(new JsonObject())
                    : Answers.error(request, 422, "Código de validação inválido.");
        }
        if (request.is("POST", "wssrvonline/v1/beneficiario/login/esqueci/confirmar")) {
            return novaSenha(request, data);
        }
        if (request.is("GET", "wssrvonline/v2/login/cadastros")) {
            return loginCadastrado(request, data);
        }
        if (request.is("POST", "wssrvonline/v2/login/cadastros/validacao")) {
            return validarCadastro(request, data);
        }
        if (request.is("POST", "wssrvonline/v2/login/cadastros")) {
            return confirmarCadastro(request, data);
        }
        return null;
    }

    /** Body Usuario{tipoIdentificador, identificador, senhaUsuario} → LoginResponse{cdUsuario, cdPessoa}. */
    private MockResponse autenticar(BackendRequest request, BackendData data) {
        JsonObject pessoa = data.pessoaPorIdentificador(request.field("tipoIdentificador"),
                request.field("identificador"));
        JsonObject login = pessoa == null ? null : pessoa.getAsJsonObject("login");
        if (login == null) {
            return Answers.noContent();
        }
        String senha = request.field("senhaUsuario");
        if (senha == null || !senha.equals(str(login, "senha"))) {
            return Answers.text(404, "Usuário ou senha inválidos.");
        }
        String cdUsuario = null;
        if ("2".equals(request.field("tipoIdentificador"))) {
            cdUsuario = request.field("identificador").trim().toUpperCase();
        } else {
            List<JsonObject> cards = data.beneficiariosDaPessoa(str(pessoa, "cdPessoa"));
            cdUsuario = cards.isEmpty() ? null : str(cards.get(0), "cdUsuario");
        }
        JsonObject response = new JsonObject();
        response.addProperty("cdUsuario", cdUsuario);
        response.addProperty("cdPessoa", str(pessoa, "cdPessoa"));
        return Answers.ok(response);
    }

    /**
     * ?id&tipoId&dtNascimento → the member as Usuario; 204 when no member has that identifier and
     * birth date, 412 when the member has no login yet.
     */
    private MockResponse recuperarUsuario(BackendRequest request, BackendData data) {
        JsonObject pessoa = data.pessoaPorIdentificador(request.query("tipoId"), request.query("id"));
        if (pessoa == null || !str(pessoa, "dtNascimento").equals(request.query("dtNascimento"))) {
            return Answers.noContent();
        }
        if (!pessoa.has("login")) {
            return Answers.text(412, "Beneficiário sem cadastro de login.");
        }
        List<JsonObject> cards = data.beneficiariosDaPessoa(str(pessoa, "cdPessoa"));
        JsonObject usuario = new JsonObject();
        usuario.addProperty("codigoPessoa", str(pessoa, "cdPessoa"));
        usuario.addProperty("codigoBeneficiario", cards.isEmpty() ? null : str(cards.get(0), "cdUsuario"));
        usuario.addProperty("cpf", str(pessoa, "cpf"));
        usuario.addProperty("email", str(pessoa.getAsJsonObject("login"), "email"));
        usuario.addProperty("telefone", str(pessoa, "telefone"));
        usuario.addProperty("dataNascimento", str(pessoa, "dtNascimento"));
        return Answers.ok(usuario);
    }

    /** Body {cdPessoa, celular} → a new code; 401 when one was already sent (the app then asks a resend). */
    private MockResponse codigoRecuperacao(BackendRequest request, BackendData data) {
        String cdPessoa = request.field("cdPessoa");
        if (data.pessoa(cdPessoa) == null) {
            return Answers.error(request, 404, "Beneficiário não encontrado.");
        }
        if (data.token(cdPessoa) != null) {
            return Answers.error(request, 401, "Código já enviado.");
        }
        data.novoToken(cdPessoa);
        JsonObject numero = new JsonObject();
        numero.addProperty("numeroRegistro", String.valueOf(data.next("registroToken")));
        JsonObject response = new JsonObject();
        response.add("registroToken", numero);
        return Answers.ok(response);
    }

    /** Sends the pending code again (a new one when none is pending). */
    private MockResponse reenviarCodigo(BackendRequest request, BackendData data, String cdPessoa) {
        if (data.pessoa(cdPessoa) == null) {
            return Answers.error(request, 404, "Beneficiário não encontrado.");
        }
        if (data.token(cdPessoa) == null) {
            data.novoToken(cdPessoa);
        }
        return Answers.ok(new JsonObject());
    }

    /** Body Usuario{codigoPessoa, token, senhaUsuario, confirmacaoSenha}: 200, or 400 with the reason as text. */
    private MockResponse novaSenha(BackendRequest request, BackendData data) {
        String cdPessoa = request.field("codigoPessoa");
        JsonObject pessoa = data.pessoa(cdPessoa);
        if (pessoa == null || !pessoa.has("login")) {
            return Answers.text(400, "Beneficiário não encontrado.");
        }
        if (!data.tokenValido(cdPessoa, request.field("token"))) {
            return Answers.text(400, "Código de validação inválido.");
        }
        String senha = request.field("senhaUsuario");
        if (senha == null || senha.length() < 6 || !senha.equals(request.field("confirmacaoSenha"))) {
            return Answers.text(400, "Senha inválida.");
        }
        pessoa.getAsJsonObject("login").addProperty("senha", senha);
        data.object("tokens").remove(cdPessoa);
        return Answers.ok(new JsonObject());
    }

    /** ?cdUsuario&cpf: 200 when the member already has a login, 204 when not, 404 when not a member. */
    private MockResponse loginCadastrado(BackendRequest request, BackendData data) {
        JsonObject pessoa = pessoaDoCadastro(data, request.query("cdUsuario"), request.query("cpf"));
        if (pessoa == null) {
            return Answers.error(request, 404, "Beneficiário não encontrado.");
        }
        return pessoa.has("login") ? Answers.ok(new JsonObject()) : Answers.noContent();
    }

    /**
     * Body BodyNovoCadastro: checks the member's birth date and the e-mail confirmation, sends a
     * code and keeps the new login's e-mail and phone until it is confirmed → NovoLoginResponse{cdPessoa}.
     */
    private MockResponse validarCadastro(BackendRequest request, BackendData data) {
        JsonObject body = request.json();
        JsonObject pessoa = pessoaDoCadastro(data, str(body, "cdUsuario"), str(body, "cpf"));
        if (pessoa == null) {
            return Answers.error(request, 422, "Beneficiário não encontrado.");
        }
        if (pessoa.has("login")) {
            return Answers.error(request, 422, "Já existe um cadastro para esse beneficiário.");
        }
        String email = str(body, "dsEmailLogin");
        if (!str(pessoa, "dtNascimento").equals(str(body, "dtNascimento"))) {
            return Answers.error(request, 422, "Data de nascimento não confere com o cadastro.");
        }
        if (email == null || !email.equalsIgnoreCase(str(body, "dsEmailLoginConfirmacao"))) {
            return Answers.error(request, 422, "E-mail não confere.");
        }
        String cdPessoa = str(pessoa, "cdPessoa");
        JsonObject pending = new JsonObject();
        pending.addProperty("email", email);
        pending.addProperty("celular", onlyDigits(str(body, "celular")));
        data.object("cadastrosPendentes").add(cdPessoa, pending);
        data.novoToken(cdPessoa);
        JsonObject response = new JsonObject();
        response.addProperty("cdPessoa", cdPessoa);
        return Answers.ok(response);
    }

    /** Body BodyConfirmarCadastro: with the member's code, creates the login → 201 with the body and the card code. */
    private MockResponse confirmarCadastro(BackendRequest request, BackendData data) {
        JsonObject body = request.json();
        String cdPessoa = str(body, "cdPessoa");
        JsonObject pessoa = data.pessoa(cdPessoa);
        if (pessoa == null) {
            return Answers.error(request, 422, "Beneficiário não encontrado.");
        }
        if (pessoa.has("login")) {
            return Answers.error(request, 422, "Já existe um cadastro para esse beneficiário.");
        }
        if (!data.tokenValido(cdPessoa, str(body, "token"))) {
            return Answers.error(request, 422, "Código de validação inválido.");
        }
        String senha = str(body, "cdSenha");
        if (senha == null || senha.length() < 6) {
            return Answers.error(request, 422, "A senha deve ter seis dígitos no mínimo.");
        }
        JsonObject login = new JsonObject();
        login.addProperty("email", str(body, "dsEmailLogin"));
        login.addProperty("senha", senha);
        pessoa.add("login", login);
        String celular = onlyDigits(str(body, "celular"));
        if (!celular.isEmpty()) {
            pessoa.addProperty("telefone", celular);
        }
        data.object("tokens").remove(cdPessoa);
        data.object("cadastrosPendentes").remove(cdPessoa);
        // The created login, with the member's card code (the app keeps it as the signed-in card)
        // also when the sign-up went by CPF.
        if (str(body, "cdUsuario") == null || str(body, "cdUsuario").isEmpty()) {
            List<JsonObject> cards = data.beneficiariosDaPessoa(cdPessoa);
            body.addProperty("cdUsuario", cards.isEmpty() ? null : str(cards.get(0), "cdUsuario"));
        }
        return Answers.json(201, body);
    }

    /** The member named by a card number or, when that is empty, by a CPF. */
    private static JsonObject pessoaDoCadastro(BackendData data, String cdUsuario, String cpf) {
        if (cdUsuario != null && !cdUsuario.trim().isEmpty()) {
            return data.pessoaPorIdentificador("2", cdUsuario);
        }
        return data.pessoaPorIdentificador("1", cpf);
    }
}
