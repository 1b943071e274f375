package br.com.norbeno.norbeno.modules.avaliacao.utils

import android.content.DialogInterface

/**
 * Avisado quando o diálogo de avaliação se fecha.
 */
interface MyDialogCloseListener {
    fun handleDialogClose(dialog: DialogInterface)
}
