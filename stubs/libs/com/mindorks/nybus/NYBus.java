// Stand-in for the NYBus event bus (com.mindorks.nybus.NYBus), which no registry serves here: one
// bus per process; post calls, on the posting thread, every public @Subscribe method of each
// registered object whose single parameter accepts the event.
package com.mindorks.nybus;

import com.mindorks.nybus.annotation.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Posting calls each matching method at once on the posting thread, in registration order, and an
 * exception thrown by a subscriber reaches the caller of post. Unlike the NYBus library, this stub
 * has no channels and no per-method thread choice.
 */
public class NYBus {

    private static final NYBus INSTANCE = new NYBus();

    private final List<Object> subscribers = new ArrayList<>();

    private NYBus() {
    }

    public static NYBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        if (!isRegistered(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i) == subscriber) {
                subscribers.remove(i);
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        for (Object registered : subscribers) {
            if (registered == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (method.isAnnotationPresent(Subscribe.class) && parameters.length == 1
                        && parameters[0].isInstance(event)) {
                    invoke(method, subscriber, event);
                }
            }
        }
    }

    private static void invoke(Method method, Object subscriber, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
