package record;

/**
 * Posted on the event bus when a history record was deleted: the record's title, its entity id
 * and the kind of history (1 identify history, 2 count history).
 */
public class RecordChangeEvent {

    private String title;
    private Long entityId;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
