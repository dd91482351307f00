// Stand-in for Forge's net.minecraftforge.eventbus.EventBus (stubs/): posts events to listeners by event type (and supertypes), generic events by their type argument, in priority order, skipping listeners after a cancel.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, boolean lambda,
                            long seq, Consumer<Event> call) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private long seq;

    /**
     * Registering the same object or class again adds its methods again, so each then runs once
     * per registration; Forge ignores a repeat registration of the same target.
     */
    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            Type generic = null;
            if (GenericEvent.class.isAssignableFrom(params[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType pt) {
                Type arg = pt.getActualTypeArguments()[0];
                generic = arg instanceof ParameterizedType p2 ? p2.getRawType() : arg instanceof WildcardType ? null : arg;
            }
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            add(params[0], generic, sub.priority(), sub.receiveCanceled(), false, e -> invoke(m, receiver, e));
        }
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (InvocationTargetException ex) {
            Throwable c = ex.getCause();
            if (c instanceof RuntimeException r) throw r;
            if (c instanceof Error err) throw err;
            throw new RuntimeException(c);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * When the consumer's event type cannot be read from its class, as for a lambda, this stub
     * registers it for every event, and post swallows ClassCastExceptions whose top frame is in
     * EventBus; Forge resolves a lambda's type or rejects the listener.
     */
    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = null;
        for (Type t : consumer.getClass().getGenericInterfaces())
            if (t instanceof ParameterizedType pt && pt.getRawType() == Consumer.class && pt.getActualTypeArguments()[0] instanceof Class<?> c)
                type = c;
        addListener(EventPriority.NORMAL, false, type, consumer, type == null);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        addListener(priority, receiveCancelled, eventType, consumer, false);
    }

    @SuppressWarnings("unchecked")
    private void addListener(EventPriority priority, boolean receiveCancelled, Class<?> eventType, Consumer<?> consumer, boolean lambda) {
        add(eventType == null ? Event.class : eventType, null, priority, receiveCancelled, lambda, (Consumer<Event>) consumer);
    }

    private synchronized void add(Class<?> type, Type generic, EventPriority p, boolean rc, boolean lambda, Consumer<Event> call) {
        listeners.add(new Listener(type, generic, p, rc, lambda, seq++, call));
        List<Listener> sorted = new ArrayList<>(listeners);
        sorted.sort(Comparator.comparing(Listener::priority).thenComparingLong(Listener::seq));
        listeners.clear();
        listeners.addAll(sorted);
    }

    @Override
    public boolean post(Event event) {
        Type generic = event instanceof GenericEvent<?> g ? g.getGenericType() : null;
        for (Listener l : listeners) {
            if (!l.type.isInstance(event)) continue;
            if (l.generic != null && generic != null && !l.generic.equals(generic)) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (!l.lambda) { l.call.accept(event); continue; }
            try {
                l.call.accept(event);
            } catch (ClassCastException ex) {
                StackTraceElement[] st = ex.getStackTrace();
                if (st.length == 0 || !st[0].getClassName().equals(EventBus.class.getName())) throw ex;
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
