/*
 * Models a healthcare provider record that Gson fills from JSON and that Android passes between
 * components as a Parcelable. Several fields accept either of two JSON key spellings. Getters
 * derive address strings for display and maps, and parse coordinates from text. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. The nullable Int
 * and the nullable list are each preceded by a 1/0 presence flag.
 */
package br.com.norbeno.norbeno.modules.new_guia_medico.network.model

import android.os.Parcel
import android.os.Parcelable
import br.com.norbeno.norbeno.core.util.Mask
import com.google.gson.annotations.SerializedName

data class GuiaMedicoPrestadores(
	@SerializedName("codigo") var codigo: Int? = null,
	@SerializedName(value = "nmPrestador", alternate = ["nome"]) var nomePrestador: String? = null,
	@SerializedName("logradouro") var logradouro: String? = null,
	@SerializedName("numero") var numero: String? = null,
	@SerializedName(value = "dsComplEndereco", alternate = ["complemento"]) var dsComplEndereco: String? = null,
	@SerializedName(value = "nmBairro", alternate = ["bairro"]) var nomeBairro: String? = null,
	@SerializedName(value = "nmCidade", alternate = ["cidade"]) var nomeCidade: String? = null,
	@SerializedName(value = "cdUf", alternate = ["uf"]) var uf: String? = null,
	@SerializedName("latitude") var latitude: String? = null,
	@SerializedName("longitude") var longitude: String? = null,
	@SerializedName("tipo") var tipo: String? = null,
	@SerializedName(value = "nuTelefone", alternate = ["fone"]) var telefone: String? = null,
	@SerializedName("codigoQualificacao") var codigoQualificacao: String? = null,
	@SerializedName(value = "dsQualificacao", alternate = ["qualificacoes"]) var qualificacao: List<Qualificacao>? = null,
	@SerializedName("crmcnes") var crmcnes: String? = null,
	@SerializedName("cep") var cep: String? = null,
	@SerializedName(value = "cgccpf", alternate = ["cnpj"]) var cpf: String? = null,
	@SerializedName("tipoDocumento") var tipoDocumento: String? = null,
	@SerializedName("nuDocumento") var nuDocumento: String? = null,
	@SerializedName("marcadores") var marcadores: List<String> = arrayListOf(),
	@SerializedName("contatos") var contatos: List<String> = arrayListOf(),
) : Parcelable {
	// Only the complement falls back to empty. Other null parts print as the text "null", and a
	// missing complement leaves a double space, e.g. "Rua A  Centro, ...".
	val enderecoCompleto: String
		get() = "$logradouro ${dsComplEndereco ?: ""} $nomeBairro, $nomeCidade $uf - CEP: $cep"

	val mapEndereco: String
		get() = "$logradouro, $nomeBairro, $nomeCidade $uf - CEP: $cep"

	// Exactly 0.0 is treated as invalid, so a missing, unparseable or genuinely zero coordinate
	// all fail this check.
	fun hasValidCoordinates(): Boolean = this.doubleLatitude() != 0.0 && this.doubleLongitude() != 0.0

	// Degree signs are stripped before parsing, so "-23.5°" yields -23.5. Null or non-numeric text
	// yields 0.0.
	fun doubleLatitude(): Double = (latitude?.replace("°", ""))?.toDoubleOrNull() ?: 0.0

	fun doubleLongitude(): Double = (longitude?.replace("°", ""))?.toDoubleOrNull() ?: 0.0

	// A null numero becomes empty, giving e.g. "Rua A,  - Centro".
	val address: String
		get() = "${Mask.toTitleCase(logradouro)}, ${numero ?: ""} - ${Mask.toTitleCase(nomeBairro)}"

	// Reads the parcel in the same sequence writeToParcel writes it. Adding, removing or
	// reordering a field on one side without the other corrupts every later value.
	private constructor(parcel: Parcel) : this(
		parcel.readInt().let { if(it != 0) parcel.readInt() else null },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let {
			// After the flag come the count and then each Qualificacao, read through its own
			// CREATOR.
			if(it != 0) {
				val size = parcel.readInt()
				val list = ArrayList<Qualificacao>(size)
				for (i in 0 until size) {
					list.add(Qualificacao.CREATOR.createFromParcel(parcel))
				}
				list
			} else null
		},
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.createStringArrayList() ?: listOf(),
		parcel.createStringArrayList() ?: listOf(),
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.let {
			// Writes 1 followed by the value, or only 0 when null, matching the constructor's flag
			// check.
			codigo?.let { codigo ->
				it.writeInt(1)
				it.writeInt(codigo)
			} ?: run { it.writeInt(0) }
			it.writeString(nomePrestador)
			it.writeString(logradouro)
			it.writeString(numero)
			it.writeString(dsComplEndereco)
			it.writeString(nomeBairro)
			it.writeString(nomeCidade)
			it.writeString(uf)
			it.writeString(latitude)
			it.writeString(longitude)
			it.writeString(tipo)
			it.writeString(telefone)
			it.writeString(codigoQualificacao)
			// Writes the presence flag, then the size, then each item, so the reader knows how
			// many items to consume.
			qualificacao?.let { qualificacao ->
				it.writeInt(1)
				it.writeInt(qualificacao.size)
				for (item in qualificacao) {
					item.writeToParcel(it, flags)
				}
			} ?: run { it.writeInt(0) }
			it.writeString(crmcnes)
			it.writeString(cep)
			it.writeString(cpf)
			it.writeString(tipoDocumento)
			it.writeString(nuDocumento)
			it.writeStringList(marcadores)
			it.writeStringList(contatos)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	// Naming the companion CREATOR exposes it as the static field that the Parcelable mechanism
	// looks up.
	companion object CREATOR : Parcelable.Creator<GuiaMedicoPrestadores> {
		override fun createFromParcel(parcel: Parcel): GuiaMedicoPrestadores {
			return GuiaMedicoPrestadores(parcel)
		}

		override fun newArray(size: Int): Array<GuiaMedicoPrestadores?> {
			return arrayOfNulls(size)
		}
	}
}
