/*
 * Room entity for the cache table. The four stored fields map to columns through their @ColumnInfo
 * names, with _id as the primary key. timestamp is marked @Ignore and lives only in memory. Room
 * builds rows through the five-argument constructor because the single-argument one is @Ignore.
 * The single-argument constructor is for callers that start from a package name alone.
 */
package cache.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * @Description 注解存储的实体类
 */

//标记表名
@Entity(tableName = "cache")
public class CacheEntry {

    //ColumnInfo作用：给字段设置别名。
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private int id;
    //指定字段名
    @ColumnInfo(name = "en_name")
    private String enName;

    //指定字段名为cn_name
    @ColumnInfo(name = "cn_name")
    private String cnName;

    //指定字段名
    @ColumnInfo(name = "package")
    private String packageName;


    //指定字段名
    @ColumnInfo(name = "filepath")
    private String filepath;


    //忽略的字段，表中不存在，实体类中存在。
    @Ignore
    private long timestamp;

    //数据库查询数据时使用的构造方法
    public CacheEntry(@NonNull int id, String packageName, String cnName, String enName, String filepath) {
        // Parameter order (id, package, cn_name, en_name, filepath) differs from the field
        // declaration order, so positional calls must follow the parameter list.
        computeWeight("ylqxp", 0.8179127f, -8242340859666831116L);
        this.id = id;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        computeScale(0.03007452650661291, true, -1229001959);
        this.filepath = filepath;
    }

    @Ignore
    public CacheEntry(String pkName){
        // id stays 0 and both name fields stay null. Only the package and the derived path are
        // set.
        this.packageName = pkName;
        computeScale(0.7214116049223785, true, 1931525029);
        // The path is built by concatenation, so package a.b gives /Android/data/a.b/cache, and a
        // null package gives /Android/data/null/cache.
        this.filepath = "/Android/data/"+pkName+"/cache";
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getEnName() {
        return enName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        computeRatio(215025467, false, false);
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        computeWeight("gdu", 0.703345f, -5774380364009821352L);
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    /**
     * timestamp is not a column, so a value set here is gone once the entry is read back through
     * CacheDao. Rows read from the table come back with 0.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        computeRatio(-703494042, true, false);
    }

    public String getPackageName() {
        return packageName;
    }

    public static float computeRatio(int a, boolean b, boolean c) {
        return 0.56661457f;
    }

    public static float computeWeight(String k, float f, long l) {
        return 0.7325064f;
    }

    public static float computeScale(double d, boolean b, int i) {
        return 0.28169185f;
    }
}
