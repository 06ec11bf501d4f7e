package app.model;

import java.util.List;

import app.dao.RecordEntity;

/**
 * One day of identify history: the day (yyyy-MM-dd) and that day's records, newest first.
 */
public class HistoryEntry {
    private String date;
    private List<RecordEntity> items;

    public void setDate(String date) {
        this.date = date;
    }

    public void setItems(List<RecordEntity> items) {
        this.items = items;
    }

    /** The day shown as the group's title. */
    public String getText() {
        return date;
    }

    public List<RecordEntity> getCovers() {
        return items;
    }
}
