package br.com.norbeno.norbeno.modules.financeiro.network;

import br.com.norbeno.norbeno.core.network.BaseNetworkV2;
import br.com.norbeno.norbeno.modules.financeiro.model.ResponseBeneficiarioDetail;

import retrofit2.Call;

/**
 * The beneficiary's detail (flPad, flAdministradora, contract type) from the gateway's
 * wssrvonline/v2/beneficiario/detalhamento, through BoletoAPI.
 */
public class BeneficiarioNetwork {

    /**
     * Returns an unexecuted Call; the caller enqueues it once.
     */
    public static Call<ResponseBeneficiarioDetail> getBeneficiarioDetalhamento(String cdUsuario) {
        return new BaseNetworkV2().getRetrofit().create(BoletoAPI.class).getBeneficiarioDetalhamento(cdUsuario);
    }
}
