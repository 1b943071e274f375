package br.com.norbeno.norbeno.modules.auth.model

/**
 * Answer of the phone capture for certification (wssrvonline/v1/beneficiario/sms/token). Callers
 * only check that it came (its status code); they read none of its members.
 */
class CertificacaoCelularResponse
