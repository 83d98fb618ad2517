/*
 * Byte-size helpers: readableSize scales a count by powers of 1024 into a two-decimal string,
 * getPathSize totals file lengths under a path, and deleteRecursive removes a tree, the last two
 * optionally limited to paths ending with a suffix.
 */
package com.zalvenia.security.utils;

import java.io.File;

public class FileUtils
{

    private static final long K = 1024;
    private static final long M = K * K;
    private static final long G = M * K;
    private static final long T = G * K;

    /**
     * Largest first and index-aligned with units, so the first divider not above the value picks
     * the biggest fitting unit; the trailing 1 catches every value of at least 1.
     */
    private static final long[] dividers = new long[] { T, G, M, K, 1 };
    private static final String[] units = new String[] { "TB", "GB", "MB", "KB", "B" };

    /**
     * E.g. 1536 skips TB, GB and MB, matches KB and gives "1.50 KB"; 500 gives "500.00 B".
     * String.format uses the default locale, so the decimal mark may be a comma.
     */
    public static String readableSize(long value) {
        if(value < 1)
            return "0 B";
        String result = null;
        for(int i = 0; i < dividers.length; i++){
            final long divider = dividers[i];
            if(value >= divider){
                result = format(value, divider, units[i]);
                break;
            }
        }
        return result;
    }

    private static String format(long value, long divider, String unit){
        double result;
        if(divider > 1) {
            result = (double) value / (double) divider;
        }else {
            result = value;
        }
        return String.format("%.2f %s", result, unit);

    }

    public static long getPathSize(File path)
    {
        return getPathSize(path, null);
    }

    /**
     * Directories add nothing themselves and one that cannot be listed counts 0; the suffix is
     * matched against the whole path string.
     */
    public static long getPathSize(File path, String suffix)
    {
        long size = 0;

        if(path==null)
            return 0;

        if(path.isDirectory())
        {
            File[] files = path.listFiles();

            if(files == null)
                return 0;

            for(File f : files)
                size += getPathSize(f, suffix);
        }

        else
            if(suffix == null)
                size += path.length();
            else
                if(path.toString().endsWith(suffix))
                    size += path.length();

        return size;
    }

    /**
     * Children go first so a directory is emptied before its own delete; with a suffix, a
     * directory is removed only if its path ends with it.
     */
    public static void deleteRecursive(File fileOrDirectory, String suffix)
    {
        if (fileOrDirectory.isDirectory())
        {
            File[] files = fileOrDirectory.listFiles();

            if(files == null)
                return;

            for (File child : files)
            {
                deleteRecursive(child, suffix);
            }

        }

        if(suffix == null)
            fileOrDirectory.delete();
        else if(fileOrDirectory.toString().endsWith(suffix))
            fileOrDirectory.delete();

    }
}
