package event;

/** An app-wide event on the event bus: its type (what happened) and an optional value. */
public class MessageEvent {

    public final String type;
    public final Object data;

    public MessageEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
