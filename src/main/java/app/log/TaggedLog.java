package app.log;

import android.util.Log;

/**
 * LOG 处理 工具类
 */

public class TaggedLog{
  /**
   * Priority constant for the println method; use Log.d.
   */
  public static final int LOG_DEBUG = 3;

  /**
   * Priority constant for the println method; use Log.e.
   */
  public static final int LOG_ERROR = 6;

  /**
   * Priority constant for the println method; use Log.i.
   */
  public static final int LOG_INFO = 4;

  /**
   * Priority constant for the println method.
   */
  public static final int LOG_ASSERT = 7;

  /**
   * Priority constant for the println method; use Log.v.
   */
  public static final int LOG_VERBOSE = 2;

  /**
   * Priority constant for the println method; use Log.w.
   */
  public static final int LOG_WARN = 5;

  /**
   * This prefix is added to every tag except in isLoggable, so "Net" is logged as "_V_Net".
   */
  private static final String TAG_PREFIX = "_V_";

  /**
   * The class holds only static methods, and the private constructor keeps it from being
   * instantiated.
   */
  private TaggedLog(){

  }

  /**
   * A null tag becomes "_V_null" through string concatenation.
   */
  private static String buildTag(String tag){
    return   TAG_PREFIX+tag;
  }
  /**
   * Send a {@link #LOG_VERBOSE verbose} log message.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static int verbose(String tag, String msg) {
    // Each wrapper passes the int result of android.util.Log back unchanged.
    return Log.v(buildTag(tag), msg);
  }

  /**
   * Send a {@link #LOG_VERBOSE verbose} log message and log the exception.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   * @param tr An exception to log
   */
  public static int verboseWithThrowable(String tag, String msg, Throwable tr){
    // The tag is prefixed as in verbose, and the throwable's stack trace follows the message.
    return Log.v(buildTag(tag), msg, tr);
  }

  /**
   * Send a {@link #LOG_DEBUG debug} log message.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static int debug(String tag, String msg) {
    return Log.d(buildTag(tag), msg);
  }

  /**
   * Send a {@link #LOG_DEBUG debug} log message and log the exception.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   * @param tr An exception to log
   */
  public static int debug(String tag, String msg, Throwable tr) {
    return Log.d(buildTag(tag), msg, tr);
  }

  /**
   * Send an {@link #LOG_INFO info} log message.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static int info(String tag, String msg) {
    return Log.i(buildTag(tag), msg);
  }

  /**
   * Send a {@link #LOG_INFO info} log message and log the exception.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   * @param tr An exception to log
   */
  public static int infoWithThrowable(String tag, String msg, Throwable tr) {
    return Log.i(buildTag(tag), msg, tr);
  }

  /**
   * Send a {@link #LOG_WARN warning} log message.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static int warn(String tag, String msg) {
    return Log.w(buildTag(tag), msg);
  }

  /**
   * Send a {@link #LOG_WARN warning} log message and log the exception.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   * @param tr An exception to log
   */
  public static int warn(String tag, String msg, Throwable tr) {
    return Log.w(buildTag(tag), msg, tr);
  }

  /**
   * Log only an exception at {@link #LOG_WARN warning} level.
   * @param tag Source of the log message, prefixed before logging.
   * @param tr The exception to log.
   */
  public static int warn(String tag, Throwable tr) {
    // Only the throwable is logged, with no message text.
    return Log.w(buildTag(tag), tr);
  }

  /**
   * Checks to see whether or not a log for the specified tag is loggable at the specified level.
   *
   * <p>  The default level of any tag is set to INFO. This means that any level above and including
   * INFO will be logged. Before you make any calls to a logging method you should check to see
   * if your tag should be logged. You can change the default level by setting a system property:
   *      'setprop log.tag.&lt;YOUR_LOG_TAG&gt; &lt;LEVEL&gt;'
   * Where level is either VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, or SUPPRESS. SUPPRESS will
   * turn off all logging for your tag. You can also create a local.prop file that with the
   * following in it:
   *      'log.tag.&lt;YOUR_LOG_TAG&gt;=&lt;LEVEL&gt;'
   * and place that in /data/local.prop.
   *
   * @param tag The tag to check (used as given, without the prefix).
   * @param level The level to check.
   * @return Whether or not that this is allowed to be logged.
   * @throws IllegalArgumentException is thrown if the tag.length() > 23.
   */
  public static boolean isLoggable(String tag, int level){
    // The tag is checked without the prefix, so it is not the tag the other methods log under.
    // Pass "_V_" plus the tag to test that one. The prefix adds three characters, so a
    // 21-character tag becomes 24.
    return Log.isLoggable(tag, level);
  }

  /**
   * Low-level logging call.
   * @param priority The priority/type of this log message
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static int println(int priority, String tag, String msg) {
    // The priority is passed through unchecked. Use the LOG_ constants, which equal the
    // android.util.Log levels 2 to 7.
    return Log.println(priority, buildTag( tag), msg);
  }

  /**
   * Send a {@link #LOG_ERROR error} log message.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   */
  public static int error(String tag, String msg) {
    return Log.e(buildTag(tag), msg);
  }

  /**
   * Send a {@link #LOG_ERROR error} log message and log the exception.
   * @param tag Used to identify the source of a log message.  It usually identifies
   *        the class or activity where the log call occurs.
   * @param msg The message you would like logged.
   * @param tr An exception to log
   */
  public static int error(String tag, String msg, Throwable tr) {
    return Log.e(buildTag(tag), msg, tr);
  }

  /**
   * What a Terrible Failure: Report a condition that should never happen.
   * The error will always be logged at level ASSERT with the call stack.
   * Depending on system configuration, a report may be added to the
   * {@link android.os.DropBoxManager} and/or the process may be terminated
   * immediately with an error dialog.
   * @param tag Used to identify the source of a log message.
   * @param msg The message you would like logged.
   */
  public static int wtf(String tag, String msg) {
    return Log.wtf(buildTag(tag), msg);
  }

  /**
   * What a Terrible Failure: Report an exception that should never happen.
   * Similar to {@link Log#wtf(String, String)}, with an exception to log.
   * @param tag Used to identify the source of a log message.
   * @param tr An exception to log.
   */
  public static int wtf(String tag, Throwable tr) {
    // Like the message form, this may end the process depending on system configuration, so keep
    // it for conditions that should never happen.
    return Log.wtf(buildTag(tag), tr);
  }

  /**
   * What a Terrible Failure: Report an exception that should never happen.
   * Similar to {@link Log#wtf(String, Throwable)}, with a message as well.
   * @param tag Used to identify the source of a log message.
   * @param msg The message you would like logged.
   * @param tr An exception to log.  May be null.
   */
  public static int wtf(String tag, String msg, Throwable tr) {
    return Log.wtf(buildTag(tag), msg, tr);
  }

  /**
   * Handy function to get a loggable stack trace from a Throwable
   * @param tr An exception to log
   */
  public static String getStackTraceString(Throwable tr) {
    // No tag is involved here, so no prefix is applied.
    return Log.getStackTraceString(tr);
  }


 }
