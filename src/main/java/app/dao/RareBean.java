/*
 * Plain entity holding a nullable id, a rare flag and a time value. The no-argument constructor
 * leaves the id null, the flag false and the time 0, and the setters change each field on its own.
 */
package app.dao;

/**
 * One identify result and whether it was rare, with the time it was found (RARE_BEAN table).
 */
public class RareBean {
    /**
     * The boxed Long lets the id stay null, which greenDAO treats as not yet assigned, so an
     * insert gives the row a new key.
     */
    private Long id;
    private boolean isRare;
    private long dateTime;

    public RareBean() {
    }

    public RareBean(Long id, boolean isRare, long dateTime) {
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isRare() {
        return isRare;
    }

    public void setRare(boolean rare) {
        isRare = rare;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        // A null id prints as "null".
        return "RareBean{id=" + id + ", isRare=" + isRare + ", dateTime=" + dateTime + '}';
    }
}
