package app.model;

import java.util.List;

import app.dao.ImageEntity;

/**
 * One day of count history: the day (yyyy-MM-dd) and that day's counts, newest first.
 */
public class HistoryItem {
    private String date;
    private List<ImageEntity> items;

    public void setDate(String date) {
        this.date = date;
    }

    public void setItems(List<ImageEntity> items) {
        this.items = items;
    }

    /** The day shown as the group's title. */
    public String getName() {
        return date;
    }

    public List<ImageEntity> getCovers() {
        return items;
    }
}
