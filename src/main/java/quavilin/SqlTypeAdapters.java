package quavilin;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.util.Date;
import java.sql.Timestamp;

/**
 * Holds the type adapters for {@link java.sql.Timestamp}s, {@link java.sql.Date}s and
 * {@link java.sql.Time} types.
 *
 * <p>This class provides JDBC-specific type adapters. These type adapters are only available
 * if JDBC classes are supported by the current Java runtime.
 */
public final class SqlTypeAdapters {
  /**
   * True if JDBC type adapters are available.
   */
  public static final boolean SQL_AVAILABLE;

  /**
   * Type adapter factory for {@link java.sql.Timestamp}s.
   */
  public static TypeAdapterFactory SQL_TIMESTAMP_ADAPTER_FACTORY;

  /**
   * Type adapter factory for {@link java.sql.Date}s.
   */
  public static TypeAdapterFactory SQL_DATE_ADAPTER_FACTORY;

  /**
   * Type adapter factory for {@link java.sql.Time}s.
   */
  public static TypeAdapterFactory SQL_TIME_ADAPTER_FACTORY;

  public static DefaultDateTypeAdapter.DateType<? extends Date> DATE_ADAPTER;
  public static DefaultDateTypeAdapter.DateType<? extends Date> TIMESTAMP_ADAPTER;

  static {
    boolean sqlTypesSupported;
    try {
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException classNotFoundException) {
      sqlTypesSupported = false;
    }

    SQL_AVAILABLE = sqlTypesSupported;

    if (SQL_AVAILABLE) {
      DATE_ADAPTER = new DefaultDateTypeAdapter.DateType<java.sql.Date>(java.sql.Date.class) {
        @Override public java.sql.Date deserialize(Date date) {
          return new java.sql.Date(date.getTime());
        }
      };
      TIMESTAMP_ADAPTER = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
        @Override public Timestamp deserialize(Date date) {
          return new Timestamp(date.getTime());
        }
      };
      SQL_DATE_ADAPTER_FACTORY = SqlTypesSupport.DATE_FACTORY;
      SQL_TIME_ADAPTER_FACTORY = SqlTypesSupport.TIME_FACTORY;
      SQL_TIMESTAMP_ADAPTER_FACTORY = SqlTypesSupport.TIMESTAMP_FACTORY;
    } else {
      DATE_ADAPTER = null;
      TIMESTAMP_ADAPTER = null;
      SQL_DATE_ADAPTER_FACTORY = null;
      SQL_TIME_ADAPTER_FACTORY = null;
      SQL_TIMESTAMP_ADAPTER_FACTORY = null;
    }
  }

  private SqlTypeAdapters() {
    // no instances
  }
}
