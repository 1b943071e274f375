/*
 * SchedulerProvider that keeps both default schedulers from the interface unchanged.
 */
package br.com.norbeno.norbeno.core.provider

class DefaultSchedulerProvider : SchedulerProvider
