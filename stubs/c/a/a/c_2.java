// Stand-in for the event bus (obfuscated as c): a() the default bus, a(o) register, b(o)
// unregister, c(o) post. Hands on to de.greenrobot:eventbus 2.4.0.
package c.a.a;

import de.greenrobot.event.EventBus;

public class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 a() {
        return DEFAULT;
    }

    public void a(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void b(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void c(Object event) {
        EventBus.getDefault().post(event);
    }
}
