package br.com.norbeno.norbeno.core.marketingcloud

import android.app.Application
import android.util.Log

/**
 * Stand-in for the connection to the Salesforce Marketing Cloud SDK (a marketing service, not
 * rebuilt here): the app starts it once, and the contact events themselves go through the REST
 * endpoints of TokenMarketingCloudRepository.
 */
object MarketingCloudService {

    fun connectMarketingCloud(application: Application) {
        Log.i("MarketingCloud", "Marketing Cloud SDK not present: ${application.packageName} runs without it")
    }
}
