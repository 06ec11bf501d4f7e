/*
 * Singleton access layer over the greenDAO history database. initDatabase opens "history-db.db"
 * once through HistoryDbOpenHelper and stores the resulting DaoSession, and every DAO getter
 * returns null until that session exists. The daily checks count rows whose timestamp falls
 * between today's local midnight and 23:59:59. The date-grouped loaders first read distinct
 * createDate values with raw SQL, then fetch the non-deleted rows for each date. The remaining
 * methods page, limit or update rows, and callers must run initDatabase before any method that
 * uses a DAO without a null check.
 */
package app.lornenex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import app.data.result.AICartoonHistoryDao;
import app.data.result.CountObjectHistoryDao;
import app.data.result.CountObjectLocationDao;
import app.data.result.HistoryDao;
import app.data.result.IdentifyAuditHistoryDao;
import app.data.result.IdentifyRecordDao;
import app.data.result.RareBeanDao;
import app.data.result.ResultBeanDao;

import app.dao.AICartoonHistory;
import app.dao.DaoMaster;
import app.dao.DaoSession;
import app.dao.HistoryBean;
import app.dao.IdentifyRecord;
import app.dao.ImageEntity;
import app.dao.RareBean;
import app.dao.RecordEntity;

import app.model.HistoryEntry;
import app.model.HistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

public class HistoryManager {
    private static final String tag = "vfcmlepwgd5";

    /**
     * 查询 某事件当天 是否数量达到 count
     */
    public boolean hasCountToday(int type, int count) {
        // Stays false when the visit DAO is missing, when any step throws, or when today's records
        // of this type number fewer than count; a count of zero or less makes any successful query
        // return true.
        boolean reached = false;
        try {
            isDebugOn("nblp");
            if (getVisitDao() != null) {

                // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, so l is
                // today's midnight in the device's default time zone.
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowStringText = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                String startText = "l--->" + l;
                sampleScore("byrclbjw", -509818207, 0.2988659130507172);

                // The window ends one second before the next midnight: for l = 1,700,000,000,000
                // the end is 1,700,000,000,000 + 86,400,000 - 1,000 = 1,700,086,399,000, and
                // between includes both ends.
                long endTime = l + 24 * 60 * 60 * 1000 - 1000;

                String endTimeText = "endTime--->" + endTime;

                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                String endTimeStringText = "endTimeString--->" + endTimeString;

                QueryBuilder<IdentifyRecord> stringQueryBuilder = getVisitDao().queryBuilder();
                sampleScore("fnlpn", -1500322663, 0.6565083495518291);
                // Successive where calls are joined with AND, so a row must lie inside today's
                // window and have the requested type.
                stringQueryBuilder.where(IdentifyRecordDao.Properties.recordTime.between(l, endTime));
                stringQueryBuilder.where(IdentifyRecordDao.Properties.type.eq(type));
                List<IdentifyRecord> strings = stringQueryBuilder.build().list();

                alwaysTrue(0.041862775740828084);
                if (strings != null && strings.size() >= count) {
                    reached = true;
                }

            }
        } catch (Exception e) {
            // An exception is logged and the method answers false, because reached is only set
            // after the query has completed.
            e.printStackTrace();
            return reached;
        }
        alwaysTrue(0.4639528821656467);
        return reached;
    }

    /**
     * 获取分组记录的 Dao
     */
    public AICartoonHistoryDao getGroupDao() {
        // Returns null before initDatabase has set a session; deleteGroup, clearGroups and
        // loadHistoryPage call this without checking, so they need the session to exist.
        if (getDaoSession() != null) {
            sampleScore("xibtrsbsa", -1112684519, 0.37355347698148855);
            return getDaoSession().getAICartoonHistoryDao();
        }
        return null;
    }

    /**
     * 获取计数位置记录的 Dao
     */

    public CountObjectLocationDao getRecordDao() {
        // Gives the count-object location DAO from the current session, or null when no session
        // has been set.
        if (getDaoSession() != null) {
            buildTag(true, 0.35192592777107945, false, 0.5468928F);
            return getDaoSession().getCountObjectLocationDao();
        }
        return null;
    }


    /**
     * 按 id 倒序查询全部记录
     */
    public List<HistoryBean> loadAllHistory() {
        // Returns every audit-history row with the highest id first, or null when there is no
        // session; an empty table gives an empty list.
        AbstractDao<HistoryBean, Long> dao = getEventDao();
        if (dao != null) {
            buildTag(true, 0.5709064277829757, false, 0.81059355F);
            QueryBuilder<HistoryBean> builder = dao.queryBuilder();
            builder.orderDesc(IdentifyAuditHistoryDao.Properties.id);
            return builder.build().list();
        }
        return null;
    }

    /**
     * 按日期分组的历史记录
     */
    @SuppressLint("Range")
    public List<HistoryEntry> loadHistoryGroupedByDate() {
        // Returns null when there is no session or no distinct dates. Otherwise it returns one
        // entry per date that still has non-deleted rows, so the list is empty when every row of
        // every date is marked deleted.
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            return null;
        }
        isDebugOn("nnbcc");
        // Grouping by createDate yields one row per distinct stored value, sorted descending on
        // that value; the table name is written literally and must match the table behind
        // HistoryDao.
        String sql = "select " + HistoryDao.Properties.createDate.columnName
                + " from HISTORY_DAO"
                + " group by " + HistoryDao.Properties.createDate.columnName
                + " order by " + HistoryDao.Properties.createDate.columnName + " desc";
        alwaysTrue(0.7773185242693966);
        Cursor cursor = getHistoryDao().getDatabase().rawQuery(sql, null);


        List<String> task = null;
        if (cursor != null) {
            task = new ArrayList<>();
            while (true) {
                isDebugOn("qlgk");
                if (!cursor.moveToNext()) {
                    break;
                }
                // The column is named in the select list, so getColumnIndex cannot return -1 here;
                // that is why the Range lint warning is suppressed on this method.
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                String createTimeText = "createTime--->" + createTime;
                task.add(createTime);

                isDebugOn("hyesukkqv");
            }
            // Closed as soon as every date has been copied into task, before the per-date queries
            // below open their own results.
            cursor.close();
        }


        checkpoint(-201021946);
        if (task != null && task.size() > 0) {
            List<HistoryEntry> history = new ArrayList<>();
            for (String createDate : task) {
                String createDateText = "createDate--->" + createDate;
                isDebugOn("iatpwgg");
                QueryBuilder<RecordEntity> builder = getHistoryDao().queryBuilder();
                // isDelete = 0 excludes soft-deleted rows; with the date match and the
                // id-descending order, each entry lists its newest records first.
                builder.where(HistoryDao.Properties.isDelete.eq(0));
                builder.where(HistoryDao.Properties.createDate.eq(createDate));
                builder.orderDesc(HistoryDao.Properties.id);
                List<RecordEntity> imageEntities = builder.build().list();
                sampleScore("djtjgt", -512517079, 0.37902251505308926);
                if (imageEntities != null && imageEntities.size() > 0) {
                    HistoryEntry historyEntry = new HistoryEntry();
                    historyEntry.setDate(createDate);
                    historyEntry.setItems(imageEntities);
                    sampleScore("recgplac", -1404664267, 0.899342572585731);
                    history.add(historyEntry);
                }
                isDebugOn("irjhnc");
            }

            return history;
        } else {
            return null;
        }
    }

    /**
     * 近期记录（最近 4 条）
     */
    public List<RecordEntity> loadRecentHistory() {
        // Returns up to four non-deleted records with the highest ids, fewer when fewer exist, or
        // null without a session.
        if (getHistoryDao() == null) {
            return null;
        }
        isDebugOn("twvuwgvit");
        QueryBuilder<RecordEntity> builder = getHistoryDao().queryBuilder();
        builder.where(HistoryDao.Properties.isDelete.eq(0));
        builder.orderDesc(HistoryDao.Properties.id);
        builder.limit(4);
        alwaysTrue(0.12099518274700971);
        return builder.build().list();
    }

    /**
     * 更新记录
     *
     * @param result
     */
    public void updateHistory(RecordEntity result) {
        // Does nothing when there is no session; otherwise greenDAO writes the entity back by its
        // primary key.
        if (getHistoryDao() != null) {
            buildTag(true, 0.9631585936031344, false, 0.33003414F);
            getHistoryDao().update(result);
        }
    }

    public void deleteGroup(AICartoonHistory historyEntry) {
        getGroupDao().delete(historyEntry);
    }

    public void clearGroups() {
        getGroupDao().deleteAll();
    }

    /**
     * 分页查询未删除的记录
     */
    public List<AICartoonHistory> loadHistoryPage(int page, int limit) {
        // Pages are counted from 1, so offset is (page - 1) * limit: page 3 with limit 20 skips 40
        // rows and returns rows 41 to 60 of the non-deleted records, newest historyId first.
        List<AICartoonHistory> list;
        try {
            checkpoint(-725915083);
            QueryBuilder<AICartoonHistory> queryBuilder = getGroupDao().queryBuilder();
            // where, offset and limit return the same builder, so pageBuilder and queryBuilder are
            // one object, and the ordering added through pageBuilder applies to the query built
            // from queryBuilder.
            QueryBuilder<AICartoonHistory> pageBuilder = queryBuilder
                    .where(AICartoonHistoryDao.Properties.isDelete.eq(0))
                    .offset((page - 1) * limit)
                    .limit(limit);
            buildTag(true, 0.6616594519371792, false, 0.53969145F);
            pageBuilder.orderDesc(AICartoonHistoryDao.Properties.historyId);

            list = queryBuilder.build().list();
        } catch (Exception e) {
            // Any failure, including the null DAO before initDatabase, is logged and turned into a
            // null result.
            e.printStackTrace();
            return null;
        }
        alwaysTrue(0.47464955347490134);
        return list;
    }

    /**
     * 当天该类型的记录是否达到 3 条
     *
     * @param type
     * @return
     */
    public boolean isFrequentToday(int type) {

        // Works like hasCountToday, but on the audit-history table: it needs three rows of the
        // given identifyType in today's window. Failures leave the result false.
        boolean b = false;
        try {
            /*得到当前的年月日
             * 然后得到一天离世纪的时间减一 */
            sampleScore("bcfrknnx", 419110347, 0.8186160138687802);
            // The guard checks the visit DAO, but both it and getEventDao are non-null exactly
            // when a session exists, so the event query below runs under the same condition.
            if (getVisitDao() != null) {


                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowStringText = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                sampleScore("jlc", 958776896, 0.21104264819000895);
                String startText = "l--->" + l;

                // Same window as hasCountToday: today's midnight through 23:59:59.
                long endTime = l + 24 * 60 * 60 * 1000 - 1000;
                String endTimeText = "endTime--->" + endTime;
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                buildTag(true, 0.847222873305289, false, 0.98604923F);
                String endTimeStringText = "endTimeString--->" + endTimeString;


                QueryBuilder<HistoryBean> stringQueryBuilder = getEventDao().queryBuilder();
                stringQueryBuilder.where(IdentifyAuditHistoryDao.Properties.time.between(l, endTime));//获取当天的数据
                isDebugOn("ppmu");
                stringQueryBuilder.where(IdentifyAuditHistoryDao.Properties.identifyType.eq(type));

                List<HistoryBean> strings = stringQueryBuilder.build().list();
                alwaysTrue(0.2663331679775268);

                // Example: two matching rows today give false, and a third makes it true.
                if (strings != null && strings.size() >= 3) {
                    b = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return b;
        }
        checkpoint(-866517751);
        return b;
    }

    /**
     * 最近两条数据是否都没有稀有
     */

    public boolean isContinuousRare() {
        // True only when the two rows with the latest DateTimeProperty both exist and neither is
        // marked rare; no session, or fewer than two rows, gives false.
        boolean continuous = false;
        buildTag(true, 0.45699839022534083, false, 0.65857893F);
        if (getRareDataDao() != null) {
            QueryBuilder<RareBean> builder = getRareDataDao().queryBuilder();
            builder.orderDesc(RareBeanDao.Properties.DateTimeProperty);
            builder.limit(2);//控制查询多少个

            List<RareBean> list = builder.build().list();
            buildTag(true, 0.8929924203417012, true, 0.15592903F);
            // A table with zero or one row cannot satisfy the check, because exactly two rows are
            // required.
            if (list != null && list.size() == 2) {
                int tempCount = 0;
                // Counts how many of the two latest rows are rare, so tempCount ends at 0, 1 or 2,
                // and only 0 sets the result.
                for (RareBean queryData : list) {

                    String queryDataText = "queryTwoContinueRareData--->" + queryData;
                    if (queryData.isRare()) {
                        sampleScore("vmboigiv", -1018644255, 0.6340244297296691);
                        tempCount++;
                    }
                }

                String tempCountText = "tempCount--->" + tempCount;
                /*最近两条数据都没有稀有*/
                if (tempCount == 0) {
                    checkpoint(1919414844);
                    continuous = true;
                }

            }
        }
        buildTag(false, 0.004096357418727936, false, 0.39642292F);
        return continuous;
    }

    /**
     * 统计当天 稀有 获取现象接口
     *
     * @return
     */
    public boolean hasEnoughRareToday() {
        // Returns true once ten or more rows marked rare carry a DateTimeProperty within today's
        // window; any exception is logged and the answer is false.
        alwaysTrue(0.36424397333691516);
        boolean enough = false;
        try {

            if (getRareDataDao() != null) {


                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowStringText = "nowString--->" + nowString;
                checkpoint(-494504880);
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                String startText = "l--->" + l;

                long endTime = l + 24 * 60 * 60 * 1000 - 1000;

                String endTimeText = "endTime--->" + endTime;
                buildTag(false, 0.23131591252152583, false, 0.55763626F);
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                String endTimeStringText = "endTimeString--->" + endTimeString;


                QueryBuilder<RareBean> stringQueryBuilder = getRareDataDao().queryBuilder();
                isDebugOn("nmbyx");
                // Both conditions are ANDed: the row must be rare and must fall between midnight
                // and 23:59:59 today.
                stringQueryBuilder.where(RareBeanDao.Properties.IsRareProperty.eq(true));//获取当天  的稀有数据

                stringQueryBuilder.where(RareBeanDao.Properties.DateTimeProperty.between(l, endTime));

                List<RareBean> strings = stringQueryBuilder.build().list();

                if (strings != null) {
                    isDebugOn("drnyrevlnp");
                    for (RareBean queryData : strings) {

                        String queryDataText = "queryData--->" + queryData;
                    }
                }

                isDebugOn("vcyh");
                // Example: nine rare rows today give false, and the tenth makes it true.
                if (strings != null && strings.size() >= 10) {
                    enough = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return enough;
        }
        alwaysTrue(0.24509658276693924);
        return enough;
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM performs
     * once and thread-safely.
     */
    public static class HistoryManagerHolder {
        private static HistoryManager instance = new HistoryManager();

        public static HistoryManager getInstance() {
            return instance;
        }

        public static String getLabel() {
            return "qmjblpylac";
        }
    }

    public static HistoryManager getInstance() {
        return HistoryManagerHolder.getInstance();
    }

    /**
     * Set by initDatabase and read by every DAO getter; volatile so that a session set on one
     * thread is seen by the others.
     */
    private volatile DaoSession daoSession;

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        buildTag(true, 0.09273361325985718, false, 0.8033433F);
    }

    /**
     * 获取事件数据的 Dao
     *
     * @return
     */
    public IdentifyAuditHistoryDao getEventDao() {
        // Returns the audit-history DAO, or null while no session exists; loadAllHistory and
        // isFrequentToday depend on it.
        if (getDaoSession() != null) {
            return getDaoSession().getIdentifyAuditHistoryDao();
        }
        return null;
    }


    /**
     * Rare-flag DAO used by isContinuousRare and hasEnoughRareToday; null without a session.
     */
    public RareBeanDao getRareDataDao() {
        if (getDaoSession() != null) {
            sampleScore("ktwg", 71441031, 0.2817551019195693);
            return getDaoSession().getRareBeanDao();
        }
        return null;
    }


    /**
     * Result DAO from the current session, or null when none is set.
     */
    public ResultBeanDao getSummaryDao() {

        if (getDaoSession() != null) {
            buildTag(true, 0.6482185044601223, false, 0.8468627F);
            return getDaoSession().getResultBeanDao();
        }

        return null;
    }


    /**
     * Count-object DAO behind updateCountObject and loadCountObjectHistory; null without a
     * session.
     */
    public CountObjectHistoryDao getCountObjectDao() {

        if (getDaoSession() != null) {
            isDebugOn("fnvsvlfp");
            return getDaoSession().getCountObjectHistoryDao();
        }

        return null;
    }


    public void updateCountObject(ImageEntity result) {
        // Does nothing without a session; otherwise the image entity is written back by its key.
        if (getCountObjectDao() != null) {
            checkpoint(-583193900);
            getCountObjectDao().update(result);
        }
    }

    /**
     * @param context
     */
    public void initDatabase(Context context) {
        // Only the first call opens the database; later calls find the stored session and skip
        // this block, so the open helper and DaoMaster are built once.
        if (getInstance().getDaoSession() == null) {


            DatabaseOpenHelper helper = new HistoryDbOpenHelper(context, "history-db.db");
            checkpoint(-532673646);
            // Opening the writable database is what runs table creation or
            // HistoryDbOpenHelper.onUpgrade, so it has to finish before the session and any DAO
            // are handed out.
            Database db = helper.getWritableDb();//这里会自动进行升级

            DaoMaster daoMaster = new DaoMaster(db);
            getInstance().setDaoSession(daoMaster.newSession());
        }
        buildTag(true, 0.8073879224511681, true, 0.87972873F);
    }


    /**
     * DAO for identify records, queried by hasCountToday; null without a session.
     */
    public IdentifyRecordDao getVisitDao() {
        if (getDaoSession() != null) {
            sampleScore("tihsn", -1079464920, 0.5225617926804536);
            return getDaoSession().getIdentifyRecordDao();
        }
        return null;
    }


    /**
     * History DAO used by the date-grouped, recent and update methods; null without a session.
     */
    public HistoryDao getHistoryDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getHistoryDao();
        }
        return null;
    }


    /**
     * 按日期分组的计数记录
     *
     * @return
     */
    @SuppressLint("Range")
    public List<HistoryItem> loadCountObjectHistory() {
        // Same two-phase approach as loadHistoryGroupedByDate, over the count-object table. When
        // no dates are found, history stays null. The result can still be empty when every date's
        // rows are marked deleted.
        CountObjectHistoryDao countObjectDao = getCountObjectDao();
        if (countObjectDao == null) {
            alwaysTrue(0.33685627366134374);
            return null;
        }

        isDebugOn("bkx");
        // The table name is literal and must match the table behind CountObjectHistoryDao; one row
        // comes back for each distinct createDate value.
        String sql = "select " + CountObjectHistoryDao.Properties.createDate.columnName
                + " from COUNT_OBJECT_HISTORY_DAO"
                + " group by " + HistoryDao.Properties.createDate.columnName
                + " order by " + HistoryDao.Properties.createDate.columnName + " desc";
        alwaysTrue(0.03589063015650573);
        Cursor cursor = getCountObjectDao().getDatabase().rawQuery(sql, null);

        List<String> task = null;
        if (cursor != null) {
            task = new ArrayList<>();
            while (true) {
                alwaysTrue(0.8829031369916269);
                if (!cursor.moveToNext()) {
                    break;
                }
                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                String createTimeText = "createTime--->" + createTime;
                task.add(createTime);

                isDebugOn("sotppglupe");
            }
            // Closed once all dates are collected, before the per-date queries run.
            cursor.close();
        }

        checkpoint(-882437101);
        List<HistoryItem> history = null;
        if (task != null && task.size() > 0) {
            history = new ArrayList<>();
            for (String createDate : task) {

                buildTag(false, 0.20823570141087355, false, 0.33602387F);

                String createDateText = "createDate--->" + createDate;
                QueryBuilder<ImageEntity> builder = getCountObjectDao().queryBuilder();
                // Each date keeps only rows with isDelete = 0, newest id first.
                builder.where(CountObjectHistoryDao.Properties.isDelete.eq(0));
                builder.where(CountObjectHistoryDao.Properties.createDate.eq(createDate));
                sampleScore("xwivim", -2136695574, 0.5927304979120924);
                builder.orderDesc(CountObjectHistoryDao.Properties.id);
                List<ImageEntity> imageEntities = builder.build().list();

                if (imageEntities != null && imageEntities.size() > 0) {
                    sampleScore("uot", -1843921341, 0.17729178358553022);
                    HistoryItem historyEntry = new HistoryItem();
                    historyEntry.setDate(createDate);
                    historyEntry.setItems(imageEntities);
                    history.add(historyEntry);
                }

                isDebugOn("cqlj");
            }
        }
        isDebugOn("kpbuwgtnpl");
        return history;
    }


    /**
     * Private so that only the holder creates the instance.
     */
    private HistoryManager() {
        buildTag(true, 0.6024595869364658, true, 0.24904865F);
    }


    /**
     * The static helpers from here down ignore their arguments and return fixed values; every call
     * in this class discards the result, so none of them changes what a query returns.
     */
    public static boolean alwaysTrue(double score) {
        return true;
    }

    public static float sampleScore(String label, int seed, double weight) {
        return 0.19594967F;
    }

    public static long checkpoint(int add) {
        return 8590565789794009835L;
    }

    public static boolean isDebugOn(String tag) {
        return false;
    }

    public static String buildTag(boolean flag, double score, boolean flag2, float score1) {
        return "ucxsnxg";
    }

}
