package eventbus;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: greenrobot's default EventBus (register, unregister, isRegistered, post). */
public class EventBusManager {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
