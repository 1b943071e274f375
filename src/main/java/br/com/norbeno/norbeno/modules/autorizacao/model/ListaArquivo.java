/*
 * Holds three strings, arquivoBase64, extensaoArquivo and nmArquivo, for one entry of
 * AutorizacaoSender's listaArquivos, with plain getters and setters and no checks. Each field
 * starts null until set.
 */
package br.com.norbeno.norbeno.modules.autorizacao.model;

import java.io.Serializable;

public class ListaArquivo implements Serializable {

    private String arquivoBase64;
    private String extensaoArquivo;
    private String nmArquivo;

    public String getArquivoBase64() {
        return arquivoBase64;
    }

    public void setArquivoBase64(String arquivoBase64) {
        this.arquivoBase64 = arquivoBase64;
    }

    public String getExtensaoArquivo() {
        return extensaoArquivo;
    }

    public void setExtensaoArquivo(String extensaoArquivo) {
        this.extensaoArquivo = extensaoArquivo;
    }

    public String getNmArquivo() {
        return nmArquivo;
    }

    public void setNmArquivo(String nmArquivo) {
        this.nmArquivo = nmArquivo;
    }
}
