package cache.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * @Description 注解存储数据库操作类
 */

//标记DAO类
@Dao
public interface CacheDao {
    //实现查询功能，直接在查询语句后面用:参数名比较方便，其实本质和"?"一样
    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntry> queryByPackage(String packageName);

    //查询所有
    @Query("SELECT * FROM cache")
    List<CacheEntry> queryAll();
}
