package br.com.norbeno.norbeno.core.helper.Event;

/**
 * The NYBus event every BaseFragment subscribes to.
 */
public class BaseEvent {
}
