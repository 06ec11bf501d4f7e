/*
 * greenDAO session over the history database. The constructor clones each DAO's config from the
 * map it is given and gives each clone an identity scope of the requested type. It then builds
 * each DAO with its clone and this session, and registers it under an entity class. The entity
 * each DAO serves is the one paired with it in registerDao, for example CountObjectHistoryDao with
 * ImageEntity. clear empties every identity scope and leaves the database rows alone.
 */
package app.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.result.AICartoonHistoryDao;
import app.data.result.CountObjectHistoryDao;
import app.data.result.CountObjectLocationDao;
import app.data.result.HistoryDao;
import app.data.result.IdentifyAuditHistoryDao;
import app.data.result.IdentifyRecordDao;
import app.data.result.RareBeanDao;
import app.data.result.ResultBeanDao;

/**
 * Session of the history database: one DAO per entity registered in {@link DaoMaster}.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig aICartoonHistoryDaoConfig;
    private final DaoConfig countObjectHistoryDaoConfig;
    private final DaoConfig countObjectLocationDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig identifyAuditHistoryDaoConfig;
    private final DaoConfig identifyRecordDaoConfig;
    private final DaoConfig rareBeanDaoConfig;
    private final DaoConfig resultBeanDaoConfig;

    private final AICartoonHistoryDao aICartoonHistoryDao;
    private final CountObjectHistoryDao countObjectHistoryDao;
    private final CountObjectLocationDao countObjectLocationDao;
    private final HistoryDao historyDao;
    private final IdentifyAuditHistoryDao identifyAuditHistoryDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao resultBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Configs come first because each DAO below is built from its config and this session;
        // registration comes last because it needs the finished DAOs.
        aICartoonHistoryDaoConfig = config(daoConfigMap, AICartoonHistoryDao.class, type);
        countObjectHistoryDaoConfig = config(daoConfigMap, CountObjectHistoryDao.class, type);
        countObjectLocationDaoConfig = config(daoConfigMap, CountObjectLocationDao.class, type);
        historyDaoConfig = config(daoConfigMap, HistoryDao.class, type);
        identifyAuditHistoryDaoConfig = config(daoConfigMap, IdentifyAuditHistoryDao.class, type);
        identifyRecordDaoConfig = config(daoConfigMap, IdentifyRecordDao.class, type);
        rareBeanDaoConfig = config(daoConfigMap, RareBeanDao.class, type);
        resultBeanDaoConfig = config(daoConfigMap, ResultBeanDao.class, type);

        aICartoonHistoryDao = new AICartoonHistoryDao(aICartoonHistoryDaoConfig, this);
        countObjectHistoryDao = new CountObjectHistoryDao(countObjectHistoryDaoConfig, this);
        countObjectLocationDao = new CountObjectLocationDao(countObjectLocationDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);
        identifyAuditHistoryDao = new IdentifyAuditHistoryDao(identifyAuditHistoryDaoConfig, this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordDaoConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanDaoConfig, this);
        resultBeanDao = new ResultBeanDao(resultBeanDaoConfig, this);

        // Registration maps an entity class to its DAO, so session-level calls on an entity
        // instance find the matching DAO.
        registerDao(app.dao.AICartoonHistory.class, aICartoonHistoryDao);
        registerDao(ImageEntity.class, countObjectHistoryDao);
        registerDao(LocationBean.class, countObjectLocationDao);
        registerDao(RecordEntity.class, historyDao);
        registerDao(HistoryBean.class, identifyAuditHistoryDao);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(FileRecord.class, resultBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Class<? extends AbstractDao<?, ?>> dao, IdentityScopeType type) {
        // Each of the eight DAO classes must be in the map; otherwise map.get gives null and clone
        // throws. Cloning keeps this session's identity scope off the config held in the shared
        // map.
        DaoConfig c = map.get(dao).clone();
        // IdentityScopeType.Session caches loaded entities by key for this session; None caches
        // nothing.
        c.initIdentityScope(type);
        return c;
    }

    /**
     * Only cached objects are dropped, so later loads read from the database again.
     */
    public void clear() {
        aICartoonHistoryDaoConfig.clearIdentityScope();
        countObjectHistoryDaoConfig.clearIdentityScope();
        countObjectLocationDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
        identifyAuditHistoryDaoConfig.clearIdentityScope();
        identifyRecordDaoConfig.clearIdentityScope();
        rareBeanDaoConfig.clearIdentityScope();
        resultBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor.
     */
    public AICartoonHistoryDao getAICartoonHistoryDao() {
        return aICartoonHistoryDao;
    }

    public CountObjectHistoryDao getCountObjectHistoryDao() {
        return countObjectHistoryDao;
    }

    public CountObjectLocationDao getCountObjectLocationDao() {
        return countObjectLocationDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public IdentifyAuditHistoryDao getIdentifyAuditHistoryDao() {
        return identifyAuditHistoryDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    public ResultBeanDao getResultBeanDao() {
        return resultBeanDao;
    }
}
