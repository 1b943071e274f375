/*
 * Supplies RxJava schedulers through default methods: io() for blocking background work and main()
 * for the Android main thread. An implementation may override either one.
 */
package br.com.norbeno.norbeno.core.provider

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface SchedulerProvider {
    fun io(): Scheduler = Schedulers.io()

    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
