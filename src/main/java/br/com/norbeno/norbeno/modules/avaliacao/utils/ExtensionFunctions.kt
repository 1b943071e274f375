package br.com.norbeno.norbeno.modules.avaliacao.utils

import br.com.norbeno.norbeno.modules.avaliacao.data.model.Info
import br.com.norbeno.norbeno.modules.avaliacao.data.model.Motivadores
import com.google.gson.Gson

/**
 * Os textos das perguntas, gravados como JSON {"info": [...]}.
 */
fun String.toinfo(): Info = Gson().fromJson(this, Info::class.java)

/**
 * Os motivos oferecidos, gravados como JSON {"motivadores": [...]}.
 */
fun String.toMotivadores(): Motivadores = Gson().fromJson(this, Motivadores::class.java)
