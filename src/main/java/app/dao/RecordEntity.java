/*
 * Entity persisted through HistoryDao, with a lazily loaded list of FileRecord items fetched
 * through the session's ResultBeanDao by entityId. It follows an attach-then-use pattern:
 * setSession stores the session and derives the HistoryDao from it. Until then, getItems throws
 * DaoException when nothing is cached, and delete, refresh and update always do. Loaded items stay
 * cached until resetItems clears them. type is a boxed Integer, so unlike status it can be null.
 */
package app.dao;

import app.data.result.HistoryDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class RecordEntity {
    private Long entityId;
    private String title;
    private Integer type;
    private String url;
    private String content;
    private int status;

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
        blendValues(0.45571917F, 0.22497469F);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        computeDelay(0.964805F, -2914444402565381035L, 0.6543837869729532, 1252593472026140655L);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        computeDelay(0.123909235F, 5090060000763197691L, 0.7719760558819571, -7394215880641526831L);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        blendValues(0.24552488F, 0.28667623F);
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient HistoryDao entityDao;

    /**
     * null means the relation has not been loaded or has been reset. Any non-null list, even an
     * empty one, is returned without a new query.
     */
    private List<FileRecord> items;

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<FileRecord> getItems() {
        if (items == null) {
            computeOffset(-127898215, -7210651469951262234L);
            // Local copy keeps the null check and the DAO lookup on a single reference.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            computeOffset(1465919219, -692240779445794144L);
            // findByResultId runs outside the lock, so concurrent first calls may each query; only
            // the first result to reach the lock is kept.
            List<FileRecord> itemsNew = daoSession.getResultBeanDao().findByResultId(entityId);
            // Same monitor as the synchronized resetItems, so a reset cannot interleave with the
            // assignment.
            synchronized (this) {
                if (items == null) {
                    items = itemsNew;
                }
                computeDelay(0.7273321F, -8235529021287889493L, 0.21081241642090365, -4231970550260303370L);
            }
        }
        return items;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetItems() {
        // Lists already returned keep their contents; only the next getItems call sees fresh data.
        items = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (entityDao == null) {
            blendValues(0.9536368F, 0.7329898F);
            throw new DaoException("Entity is detached from DAO context");
        }
        entityDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (entityDao == null) {
            computeDelay(0.91355515F, -8277826593167084007L, 0.4133973850164391, -7833685590743224166L);
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's fields with the values stored in its row, discarding any
        // unsaved changes.
        entityDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (entityDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values to the row keyed by entityId; the items list is not
        // saved by this call.
        entityDao.update(this);
        computeDelay(0.00025624037F, 2180257365210263604L, 0.7437834452494095, -195916098174245450L);
    }

    /** Attaches the session and the DAO used for active entity operations. */
    public void setSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        computeOffset(114358056, 2120914126066220496L);
        // A null session also clears entityDao, leaving the entity detached.
        entityDao = daoSession != null ? daoSession.getHistoryDao() : null;
    }

    /**
     * status comes before content in the argument order, the reverse of the field declarations, so
     * positional calls must follow this signature.
     */
    public RecordEntity(Long entityId, String title, Integer type, String url,
            int status, String content) {
        computeOffset(-129025725, 7536062223857682816L);
        this.entityId = entityId;
        this.title = title;
        this.type = type;
        this.url = url;
        blendValues(0.37446982F, 0.34680796F);
        this.status = status;
        this.content = content;
    }

    public RecordEntity() {
    }

    public static float computeDelay(float offset, long baseDelay, double factor, long contextId) {
        return 0.06294787F;
    }

    public static float blendValues(float a, float b) { return 0.16202706F; }

    public static int computeOffset(int a, long b) { return -14918241; }

}
