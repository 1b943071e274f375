/*
 * Opens the chat screens. Each launcher stores a room code from ChatTypes under the "salaChat"
 * key, then either shows a chat fragment through one shared fragment transaction or starts
 * ChatActivity with intent extras. The Bundle a caller passes in is modified and then attached to
 * the fragment itself, so the caller gets it back containing the room key.
 */
package br.com.norbeno.norbeno.modules.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import br.com.norbeno.norbeno.R
import br.com.norbeno.norbeno.modules.centralatendimento.view.fragments.ChatAjudaFragment
import br.com.norbeno.norbeno.modules.consulta.view.fragment.ChatFragment

/**
 * Class responsável por abrir as telas de chat, definindo a sala de chat no bundle.
 * */
object ChatNavigator {

    /**
     * This is the same key ChatActivity uses to read the login extra.
     */
    const val BUNDLE_LOGIN = "login"

    /**
     * @param setor Preencha esse parâmetro com 'odonto' caso o setor seja Odonto, caso seja qualquer outro valor será
     * apresentado o chat personalizado Norbeno.
     * */
    @JvmStatic
    fun launchChatBySetor(fragmentManager: FragmentManager, bundle: Bundle, setor: String) {
        val fragment = ChatFragment()

        // The match is exact and case-sensitive: "odonto" gives C_CHAT_ODONTO, while "Odonto" or
        // any other value gives C_SAC_APP_BETA.
        if (setor == "odonto") bundle.putString("salaChat", ChatTypes.C_CHAT_ODONTO)
        else bundle.putString("salaChat", ChatTypes.C_SAC_APP_BETA)

        fragment.arguments = bundle

        return launchFragment(fragmentManager, fragment)
    }

    @JvmStatic
    fun launchChatAjudaActivity(activity: Activity, login: String) {
        // The extras use the "salaChat" and "login" keys that ChatActivity's lazy properties read;
        // if either is missing, the activity throws on start. The fade animations are set after
        // startActivity so they apply to this transition.
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("salaChat", ChatTypes.C_SAC_APP_BETA)
        intent.putExtra("login", login)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.anim_fadein, R.anim.anim_fadeout)
    }

    @JvmStatic
    fun launchChatAjudaFragment(fragmentManager: FragmentManager, bundle: Bundle = Bundle()) {
        val fragment = ChatAjudaFragment()

        bundle.putString("salaChat", ChatTypes.C_SAC_APP_BETA)
        fragment.arguments = bundle

        return launchFragment(fragmentManager, fragment)
    }

    @JvmStatic
    fun launchChatAjudaFragmentAppBeta(fragmentManager: FragmentManager, bundle: Bundle = Bundle()) {
        val fragment = ChatAjudaFragment()

        bundle.putString("salaChat", ChatTypes.C_APP_BETA)
        fragment.arguments = bundle

        return launchFragment(fragmentManager, fragment)
    }

    @JvmStatic
    fun launchChatMarcacao(fragmentManager: FragmentManager, bundle: Bundle) {
        val fragment = ChatFragment()
        bundle.putString("salaChat", ChatTypes.C_CHAT_MARCACAO)
        fragment.arguments = bundle
        return launchFragment(fragmentManager, fragment)
    }

    @JvmStatic
    fun launchChatNascerBem(fragmentManager: FragmentManager, bundle: Bundle) {
        val fragment = ChatFragment()
        bundle.putString("salaChat", ChatTypes.C_CHAT_NASCER_BEM)
        fragment.arguments = bundle
        return launchFragment(fragmentManager, fragment)
    }

    /**
     * Replaces whatever is in R.id.frameFragments and adds the change to the back stack, so
     * pressing back returns to the previous fragment. commit is asynchronous, so the fragment is
     * not attached yet when this returns.
     */
    private fun launchFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_in_right)
            .replace(R.id.frameFragments, fragment)
            .addToBackStack(null)
            .commit()
    }
}
