/*
 * Static logging helpers that send a timestamped message to LogCat at one of five priorities,
 * append it to a file, or write it to an output stream. Output depends on the shared public flag
 * debug, which starts false: while it is false, every call with a non-empty tag does nothing. All
 * methods stamp messages with one shared formatter, giving the current time to the millisecond,
 * and turn a null message into the text "null". Write and close failures are logged under the
 * caller's tag instead of being thrown.
 */
package com.weldetec.app.kuaidichacha.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;

/**
 * Debug
 * 
 * 日志调试工具。包括输出调试、文件调试输出、字节流输出调试、LogCat日志。
 * 
 */
public class Debug {

    // 调试输出标识
    public static boolean debug = false;

    // 时间格式化
    private static SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * 调试输出
     */
    public static void out(String tag, Object msg) {
        // When the tag is empty, only an error under the fixed tag "Debug" is logged, even with
        // debug on. Every out method starts this way.
        if (StringUtils.isEmpty(tag)) {
            // tag为空
            Log.e("Debug", "tag is null");
        } else {
            // Nothing is logged for a valid tag until some code sets Debug.debug to true.
            if (debug) {
                String msg2 = msg == null ? "null" : msg.toString();
                // The logged text is the timestamp, a colon and a space, then the message; for
                // example, a msg of 42 ends in ": 42". LogCat priority here is info.
                Log.i(tag, mFormat.format(Calendar.getInstance().getTime()) + ": " + msg2);
            }
        }
    }

    /**
     * 调试文件输出
     * 
     * @param append 是否追加，默认追加
     */
    public static void out(String tag, Object msg, File file, boolean... append) {
        // Writes one timestamped line to file and creates the file when it does not exist. append
        // defaults to true when omitted, and out(tag, msg, file, false) replaces the content.
        if (StringUtils.isEmpty(tag)) {
            // tag为空
            Log.e("Debug", "tag is null");
        } else {
            if (debug) {
                FileWriter writer = null;
                // An existing but unwritable file falls through to the else branch, where
                // createNewFile returns false, so only "create error file failed!" is logged and
                // nothing is written.
                if (file.exists() && file.canWrite()) {
                    try {
                        // 是否追加
                        boolean append2 = append.length < 1 || append[0];
                        writer = new FileWriter(file, append2);
                        // Each entry ends with a newline, so repeated appends give one message per
                        // line.
                        String msg2 = mFormat.format(Calendar.getInstance().getTime()) + ": " + (msg == null ? "null" : msg.toString())
                                + "\n";
                        writer.append(msg2);
                        writer.flush();
                    } catch (IOException e) {
                        // 写文件错误
                        Log.e(tag, "out to error file wrang!");
                    } finally {
                        // The writer is closed in finally so the file handle is released even when
                        // append or flush fails.
                        if (null != writer) {
                            try {
                                // 关闭文件
                                writer.close();
                            } catch (IOException e) {
                                Log.e(tag, "close error file wrang!");
                            }
                        }
                    }
                } else {
                    try {
                        // createNewFile needs the parent directory to exist; otherwise it throws
                        // IOException, which the outer catch logs.
                        if (file.createNewFile()) {
                            // 创建成功
                            try {
                                // 是否追加
                                boolean append2 = append.length < 1 || append[0];
                                writer = new FileWriter(file, append2);
                                String msg2 = mFormat.format(Calendar.getInstance().getTime()) + ": "
                                        + (msg == null ? "null" : msg.toString()) + "\n";
                                writer.append(msg2);
                                writer.flush();
                            } catch (IOException e) {
                                // 写文件错误
                                Log.e(tag, "out to error file wrang!");
                            } finally {
                                if (null != writer) {
                                    try {
                                        // 关闭文件
                                        writer.close();
                                    } catch (IOException e) {
                                        // 关闭文件错误
                                        Log.e(tag, "close error file wrang!");
                                    }
                                }
                            }
                        } else {
                            // 创建失败
                            Log.e(tag, "create error file failed!");
                        }
                    } catch (IOException e) {
                        // 创建文件错误
                        Log.e(tag, "create error file wrang!");
                    }
                }
            }
        }
    }

    /**
     * 调试流输出
     */
    public static void out(String tag, Object msg, OutputStream stream) {
        if (StringUtils.isEmpty(tag)) {
            // tag为空
            Log.e("Debug", "tag is null");
        } else {
            if (debug) {
                try {
                    // Unlike the other methods, the stream line starts with the tag and "->"
                    // before the timestamp, since the stream carries no separate tag.
                    String tip = tag
                            + "->"
                            + mFormat.format(Calendar.getInstance().getTime()) + ": "
                            + (msg == null ? "null" : msg.toString()) + "\n";
                    // The text is encoded with the platform default charset. The stream is flushed
                    // but left open, so the caller still owns and closes it.
                    stream.write(tip.getBytes());
                    stream.flush();
                } catch (IOException e) {
                    // 输出错误
                    Log.e(tag, "out to outputstream failed!");
                }
            }
        }
    }

    /**
     * 调试DEBUG输出
     */
    public static void out_d(String tag, Object msg) {
        if (StringUtils.isEmpty(tag)) {
            // tag为空
            Log.e("Debug", "tag is null");
        } else {
            if (debug) {
                String msg2 = msg == null ? "null" : msg.toString();
                // Same text as out, at debug priority.
                Log.d(tag, mFormat.format(Calendar.getInstance().getTime()) + ": " + msg2);
            }
        }
    }

    /**
     * 调试ERROR输出
     */
    public static void out_e(String tag, Object msg) {
        if (StringUtils.isEmpty(tag)) {
            // tag为空
            Log.e("Debug", "tag is null");
        } else {
            if (debug) {
                String msg2 = msg == null ? "null" : msg.toString();
                // Logged at error priority only while debug is on; only the empty-tag message is
                // logged regardless of the flag.
                Log.e(tag, mFormat.format(Calendar.getInstance().getTime()) + ": " + msg2);
            }
        }
    }

    /**
     * 调试VERBOSE输出
     */
    public static void out_v(String tag, Object msg) {
        if (StringUtils.isEmpty(tag)) {
            // tag为空
            Log.e("Debug", "tag is null");
        } else {
            if (debug) {
                String msg2 = msg == null ? "null" : msg.toString();
                // Verbose priority, same text as out.
                Log.v(tag, mFormat.format(Calendar.getInstance().getTime()) + ": " + msg2);
            }
        }
    }

    /**
     * 调试WARN输出
     */
    public static void out_w(String tag, Object msg) {
        if (StringUtils.isEmpty(tag)) {
            // tag为空
            Log.e("Debug", "tag is null");
        } else {
            if (debug) {
                String msg2 = msg == null ? "null" : msg.toString();
                // Warn priority; FileUtilities.delete uses this for missing targets and empty
                // paths.
                Log.w(tag, mFormat.format(Calendar.getInstance().getTime()) + ": " + msg2);
            }
        }
    }

}
