package br.com.norbeno.norbeno.core.util.valicacao;

/**
 * CPF check: 11 digits (mask characters are ignored), not all the same, and both check digits
 * right (modulo 11).
 */
public class ValidaCpf {

    private final String cpf;

    public ValidaCpf(String cpf) {
        this.cpf = cpf == null ? "" : cpf.replaceAll("[^0-9]", "");
    }

    public boolean estaValido() {
        if (cpf.length() != 11 || cpf.matches("(\\d)\\1{10}")) {
            return false;
        }
        return digitoVerificador(9) == cpf.charAt(9) - '0' && digitoVerificador(10) == cpf.charAt(10) - '0';
    }

    /** Check digit over the first n digits, weights n+1 down to 2. */
    private int digitoVerificador(int n) {
        int soma = 0;
        for (int i = 0; i < n; i++) {
            soma += (cpf.charAt(i) - '0') * (n + 1 - i);
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }
}
