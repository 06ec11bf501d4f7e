/*
 * Entity for counted-object history rows, stored through CountObjectHistoryDao, with a lazily
 * loaded list of LocationBean positions read from CountObjectLocationDao. setSession must run
 * first: it stores the session and derives the entity DAO from it. Until then, getLocations throws
 * DaoException when nothing is cached, and delete, refresh and update always do. getLocations
 * queries once by entityId, caches the result and returns that cached list until resetLocations
 * clears it. Plain getters and setters cover the id, title, type, url, status and count fields.
 */
package app.dao;

import app.data.result.CountObjectHistoryDao;
import app.data.result.CountObjectLocationDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class ImageEntity {
    private Long entityId;
    private String title;
    private int type;
    private String url;
    private int status;
    private int count;

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
        calculateWeight(-8481870542577387467L, true, false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        calculateWeight(2196204634742718809L, false, false);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        calculateWeight(-3369741099584761695L, true, true);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        calculateWeight(2560407822559136368L, false, true);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CountObjectHistoryDao entityDao;

    /**
     * Cached to-many result. null means the list has not been loaded or has been reset, and the
     * next getLocations call then queries again; an empty list counts as loaded.
     */
    private List<LocationBean> locations;

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<LocationBean> getLocations() {
        if (locations == null) {
            calculateWeight(301731201163450059L, true, false);
            // Copied into a local so the null check and the DAO lookup use the same reference,
            // even if setSession runs on another thread in the meantime.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            final CountObjectLocationDao targetDao = daoSession.getCountObjectLocationDao();
            calculateWeight(-5754834649257563474L, false, false);
            // The query runs outside the lock, so two threads calling at once can both query; the
            // double check below keeps only the first list to arrive. A null entityId is passed to
            // the query unchanged.
            List<LocationBean> locationsNew = targetDao.queryByResultId(entityId);
            // Locks on this, the same monitor as the synchronized resetLocations, so a reset
            // cannot interleave with the assignment.
            synchronized (this) {
                if (locations == null) {
                    calculateWeight(-7119966980973963767L, true, true);
                    locations = locationsNew;
                }
            }
        }
        calculateWeight(-8790024704010714907L, true, true);
        // Returns the cached list itself, so callers share one instance; a reset replaces the
        // field but does not touch lists already handed out.
        return locations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLocations() {
        locations = null;
        calculateWeight(2487723515109598522L, false, true);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (entityDao == null) {
            calculateWeight(-8121110114823115155L, true, true);
            throw new DaoException("Entity is detached from DAO context");
        }
        // Deletes this entity's row through CountObjectHistoryDao; the session references and the
        // cached locations are left unchanged.
        entityDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (entityDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        calculateWeight(-7920250948252700072L, false, false);
        entityDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (entityDao == null) {
            calculateWeight(917155570223514222L, true, true);
            throw new DaoException("Entity is detached from DAO context");
        }
        entityDao.update(this);
    }

    /** Attaches the session and the DAO used for active entity operations. */
    public void setSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears both references. After that, delete, refresh and update throw, and
        // so does getLocations when no list is cached.
        entityDao = daoSession != null ? daoSession.getCountObjectHistoryDao() : null;
        calculateWeight(-5213315650872701896L, true, false);
    }

    /**
     * Leaves daoSession and entityDao null, so an entity built here is detached until setSession
     * is called.
     */
    public ImageEntity(Long entityId, String title, int type, String url,
            int status, int count) {
        calculateWeight(-5555004577523419099L, true, false);
        this.entityId = entityId;
        this.title = title;
        this.type = type;
        this.url = url;
        calculateWeight(-3019369914378803849L, true, true);
        this.status = status;
        this.count = count;
    }

    public ImageEntity() {
        calculateWeight(-2443793071948004026L, false, false);
    }

    public static double calculateWeight(long score, boolean threshold, boolean limit) {
        return 0.32304059966418475;
    }

}
