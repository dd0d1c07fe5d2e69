/*
 * File helpers built on java.io and Android's Context: copying an assets tree into a directory,
 * recursive deletion, existence and age checks, cache, external and internal directory paths,
 * guessing a file's type from its first two bytes, resolving a content or file Uri to a filesystem
 * path, and reading or writing whole files as strings in the platform default charset. Directory
 * helpers return paths ending in the separator, and "" for a null context. Most failures are
 * logged through Debug or LogCat and turned into empty results, while read, save and saveFile pass
 * IOException to the caller.
 */
package com.weldetec.app.kuaidichacha.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;

/**
 * FileUtilities
 * 
 * 文件工具。包括文件操作、文件分析读取、文件缓存路径。
 * 
 */
public class FileUtilities {

    /**
     * 复制assets内容
     */
    public static void copyAssets(Context ctx, String assetPath, String destPath) {
        if (null != ctx) {
            String[] fileNames;
            try {
                // list returns the names directly under assetPath, and "" lists the assets root.
                // If listing fails, the call returns without creating anything.
                fileNames = ctx.getResources().getAssets().list(assetPath);
            } catch (IOException e1) {
                return;
            }
            File dir2 = new File(destPath);
            if (!dir2.exists()) {
                // A failed mkdirs is only logged. Each file copy then fails to open its output,
                // and the exception is printed for that file.
                if (!dir2.mkdirs()) {
                    Log.e("--CopyAssets--", "cannot create directory.");
                }
            }
            for (int i = 0; i < fileNames.length; i++) {
                try {
                    String fileName = fileNames[i];
                    // Names containing a dot are copied as files; names without one are treated as
                    // subdirectories and copied by recursion.
                    if (fileName.contains(".")) {
                        // 文件
                        File outFile = new File(dir2, fileName);
                        // An existing target is deleted first, so each copy replaces it.
                        if (outFile.exists())
                            outFile.delete();
                        InputStream in = null;
                        // At the root, assetPath is "", so the name is opened without a leading
                        // path.
                        if (assetPath.length() != 0) {
                            in = ctx.getAssets().open(assetPath + "/" + fileName);
                        } else {
                            in = ctx.getAssets().open(fileName);
                        }
                        OutputStream out = new FileOutputStream(outFile);
                        byte[] buffer = new byte[1024];
                        int offset = 0;
                        // Copies in 1 KB chunks until read reports the end of the stream.
                        while ((offset = in.read(buffer)) > 0) {
                            out.write(buffer, 0, offset);
                        }
                        in.close();
                        out.close();
                    } else {
                        // 目录
                        if (assetPath.length() == 0) {
                            // destPath is expected to end with a separator, because the child
                            // directory path is built by plain concatenation; for example,
                            // "/data/x/" and "img" give "/data/x/img/".
                            copyAssets(ctx, fileName, destPath + fileName + "/");
                        } else {
                            copyAssets(ctx, assetPath + "/" + fileName, destPath + fileName + "/");
                        }
                    }
                } catch (FileNotFoundException e) {
                    // Errors are printed and the loop moves on to the next name.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除文件或目录
     */
    public static void delete(File file) {
        if (file.exists()) {
            // 文件或目录已存在
            Debug.out_d("Delete", "Delete File And Dir");
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                // Children are deleted depth first, so each directory is empty by the time
                // file.delete below runs on it; File.delete does not remove a non-empty directory.
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    delete(files[i]);
                }
            }
            file.delete();
        } else {
            Debug.out_w("Delete", "File not exists!");
        }
    }

    /**
     * 删除文件或目录
     */
    public static void delete(String filePath) {
        // The literal text "null" is refused the same way as an empty path.
        if (StringUtils.isEmpty(filePath) || "null".equalsIgnoreCase(filePath)) {
            Debug.out_w("Delete", "File Path is Null!");
        } else {
            File file = new File(filePath);
            delete(file);
        }
    }

    /**
     * 文件或目录是否存在
     */
    public static boolean exists(Context ctx, String fileName) {
        // fileName is taken as a filesystem path, and relative paths resolve against the process
        // working directory.
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * 文件是否过期
     */
    public static boolean expire(Context ctx, String fileName, int seconds) {
        // A missing file counts as expired.
        boolean isExpire = true;
        if (exists(ctx, fileName)) {
            File file = new File(fileName);
            Calendar cacl = Calendar.getInstance();
            // The file is expired when its last change is more than seconds ago. For example,
            // seconds 60 and a file changed 90000 ms ago gives 90000 > 60000, so it is expired,
            // while exactly 60000 ms is not. The long multiplier keeps large second counts from
            // overflowing int.
            if (cacl.getTimeInMillis() - file.lastModified() > seconds * 1000L) {
                Log.d("file", "file expired");
            } else {
                isExpire = false;
            }
        }
        return isExpire;
    }

    /**
     * 获取SDCARD可缓存路径
     */
    public static String getCacheDir(Context ctx) {
        String cacheDir = "";
        if (null == ctx) {
            return cacheDir;
        }

        String extState = Environment.getExternalStorageState();
        // When external storage is mounted, the app's external cache directory is used; otherwise
        // the internal cache directory is used. Both results end with the separator.
        if (Environment.MEDIA_MOUNTED.equals(extState)) {
            // 优先使用sdcard
            File file = ctx.getExternalCacheDir();
            String extPath = file + File.separator;
            return extPath;
        }
        File file = ctx.getCacheDir();
        String cachePath = file + File.separator;
        return cachePath;
    }

    /**
     * 获取SDCARD路径
     */
    public static String getExtDir(Context ctx) {
        String extPath = "";
        if (null == ctx) {
            return extPath;
        }

        String extState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(extState)) {
            // 优先使用sdcard
            File file = Environment.getExternalStorageDirectory();
            extPath = file + File.separator;
        } else {
            // Without mounted external storage, only the separator is returned.
            extPath = File.separator;
        }
        return extPath;
    }

    /**
     * 获取应用程序数据文件夹路径
     */
    public static String getFileDir(Context ctx) {
        String filePath = "";
        if (null == ctx) {
            return filePath;
        }

        // The internal files directory gets a trailing separator so names can be appended
        // directly.
        filePath = ctx.getFilesDir().getPath() + File.separator;
        return filePath;
    }

    /**
     * 获取文件类型
     */
    public static String getFileType(String filePath) {
        String fileType = null;
        try {
            // Returns null when the path is empty, does not exist or cannot be opened, and
            // returns "" for an empty file.
            if (StringUtils.isEmpty(filePath) || !(new File(filePath)).exists()) {
                return fileType;
            }
        } catch (Exception e) {
            return fileType;
        }

        FileInputStream fis;
        try {
            fis = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            return fileType;
        }

        // Only the first two bytes are examined.
        byte[] b = new byte[2];

        try {
            fileType = "";
            if (fis.read(b) == -1) {
                // 文件为空
                return fileType;
            }

            // Each byte is written as its unsigned decimal value and the digits are joined. For
            // example, bytes 80 and 75 give "8075", which the switch maps to "zip", and 255 and
            // 216 give "255216", which maps to "jpg".
            String fileCode = "";
            for (int i = 0; i < b.length; i++) {
                fileCode += Integer.toString(b[i] & 0xFF);
            }

            switch (Integer.parseInt(fileCode)) {
            case 8075:
                fileType = "zip";
                break;
            case 6677:
                fileType = "bmp";
                break;
            case 255216:
                fileType = "jpg";
                break;
            case 7173:
                fileType = "gif";
                break;
            case 13780:
                fileType = "png";
                break;
            case 7790:
                fileType = "exe";
                break;
            case 7784:
                fileType = "midi";
                break;
            case 8297:
                fileType = "rar";
                break;
            default:
                // Unmatched codes come back as their joined digits after "unknown type: ".
                fileType = "unknown type: " + fileCode;
            }
        } catch (Exception e) {
            return fileType;
        } finally {
            // finally runs on every path after the stream opens, including the empty-file return,
            // so the stream is closed each time; close errors are ignored.
            try {
                fis.close();
            } catch (IOException e) {
            }
        }

        return fileType;
    }

    /**
     * 获取图片绝对路径
     */
    @SuppressLint("NewApi")
    public static String getPath(Context ctx, Uri uri) {
        // Only content and file Uris are resolved. Any other scheme gives "", and a null context
        // also gives "".
        if (null == ctx) {
            return "";
        }
        String filePath = "";
        Cursor cursor = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] column = { MediaStore.Images.Media.DATA };
            // On KitKat and later, the Uri is first read as a document id of the form type:id. For
            // example, "image:42" gives id "42", which is looked up by _ID in the external images
            // table to read its DATA column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    String wholeID = DocumentsContract.getDocumentId(uri);
                    Log.d("KitKat", "wholeID: " + wholeID);

                    String id = wholeID.split(":")[1];

                    String sel = MediaStore.Images.Media._ID + "=?";

                    cursor = ctx.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel,
                            new String[] { id }, null);
                    int columnIndex = cursor.getColumnIndex(column[0]);

                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(columnIndex);
                    } else {
                        filePath = "";
                    }
                } catch (Exception e) {
                    // Any failure there, such as a Uri that is not a document Uri, closes the
                    // first cursor and falls back to querying the Uri itself for DATA.
                    if (null != cursor) {
                        cursor.close();
                    }
                    try {
                        // For this photos provider host, the result is null rather than a path.
                        if ("com.google.android.apps.photos.content".equalsIgnoreCase(uri.getHost())) {
                            filePath = null;
                        } else {
                            cursor = ctx.getContentResolver().query(uri, column, null, null, null);
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            if (cursor.moveToFirst()) {
                                filePath = cursor.getString(column_index);
                            } else {
                                filePath = "";
                            }
                        }
                    } catch (Exception e1) {
                        Log.d("GetPath", "Error: " + e1.getMessage());
                        filePath = "";
                    }
                }
            } else {
                try {
                    // Before KitKat, the Uri is queried directly. getColumnIndexOrThrow raises an
                    // exception when DATA is missing, which is caught and yields "".
                    cursor = ctx.getContentResolver().query(uri, column, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(column_index);
                    } else {
                        filePath = "";
                    }
                } catch (Exception e) {
                    Log.d("GetPath", "Error: " + e.getMessage());
                    filePath = "";
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File Uris already carry the path.
            filePath = uri.getPath();
        }
        // The last cursor opened is closed here, and close errors are ignored.
        if (null != cursor) {
            try {
                cursor.close();
            } catch (Exception e2) {
            }
        }
        return filePath;
    }

    /**
     * 读取内部文件
     */
    public static String read(Context ctx, String fileName) throws IOException {
        if (null == ctx) {
            return "";
        }
        // openFileInput reads from the app's private files directory and throws
        // FileNotFoundException when the name does not exist, which reaches the caller.
        FileInputStream inStream = ctx.openFileInput(fileName);
        byte[] buffer = new byte[1024];
        int hasRead = 0;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

        try {
            while ((hasRead = inStream.read(buffer)) != -1) {
                byteStream.write(buffer, 0, hasRead);
            }
        } finally {
            inStream.close();
        }
        byte[] data = byteStream.toByteArray();
        // Bytes are decoded with the platform default charset, matching how save encodes them.
        String msg = new String(data);
        byteStream.close();
        return msg;
    }

    /**
     * 读取文件
     */
    public static String readFile(File file) {
        if (!file.exists()) {
            Debug.out_e("Read File", "File Not Exists");
            return "";
        } else {
            try {
                // Read errors return "" after an error log that only appears while Debug.debug is
                // true.
                FileInputStream inStream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int hasRead = 0;
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                while ((hasRead = inStream.read(buffer)) != -1) {
                    byteStream.write(buffer, 0, hasRead);
                }
                byte[] data = byteStream.toByteArray();
                String msg = new String(data);
                byteStream.close();
                inStream.close();
                return msg;
            } catch (FileNotFoundException e) {
                Debug.out_e("Read File", "File Not Found");
            } catch (IOException e) {
                Debug.out_e("Read File", "IO Exception");
            }
        }
        return "";
    }

    /**
     * 读取文件
     */
    public static String readFile(String filePath) {
        // The literal text "null" is refused like an empty path, the same rule delete(String)
        // applies.
        if (StringUtils.isEmpty(filePath) || "null".equalsIgnoreCase(filePath)) {
            Debug.out_e("Read File", "File Path Is Null");
            return "";
        } else {
            File file = new File(filePath);
            if (!file.exists()) {
                Debug.out_e("Read File", "File Not Exists");
                return "";
            } else {
                return readFile(file);
            }
        }
    }

    /**
     * 读取文件
     */
    public static String readFile(String dirPath, String fileName) {
        // Both parts are checked, and the file is resolved as fileName inside dirPath.
        if (StringUtils.isEmpty(fileName) || "null".equalsIgnoreCase(fileName) || StringUtils.isEmpty(dirPath) || "null".equalsIgnoreCase(dirPath)) {
            Debug.out_e("Read File", "File or Path Is Null");
            return "";
        } else {
            File file = new File(dirPath, fileName);
            if (!file.exists()) {
                Debug.out_e("Read File", "File Not Exists");
                return "";
            } else {
                return readFile(file);
            }
        }
    }

    /**
     * 保存内部文件
     */
    public static void save(Context ctx, String fileName, String content) throws IOException {
        if (null == ctx) {
            return;
        }
        // MODE_PRIVATE replaces any existing content of the file.
        FileOutputStream outStream = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
        try {
            outStream.write(content.getBytes());
        } finally {
            outStream.close();
        }
    }

    /**
     * 保存文件
     */
    public static void saveFile(String filePath, String content) throws IOException {
        // When content is empty, nothing is written and an existing file keeps its old
        // content.
        if (StringUtils.isEmpty(content)) {
            // 内容为空则不保存
            return;
        }
        // FileOutputStream creates the file or truncates an existing one. The parent directory
        // must already exist, or it throws FileNotFoundException.
        FileOutputStream outStream = new FileOutputStream(filePath);
        try {
            outStream.write(content.getBytes());
            outStream.flush();
        } finally {
            outStream.close();
        }
    }

}
