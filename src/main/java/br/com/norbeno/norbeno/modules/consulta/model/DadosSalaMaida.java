package br.com.norbeno.norbeno.modules.consulta.model;

/**
 * Reply of the video-room calls of the telemedicine queue (room and stop); no field is read.
 */
public class DadosSalaMaida {
}
