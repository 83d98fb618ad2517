/*
 * Scans files by MD5 hash against a signature database kept on external storage. The constructor
 * reads a block-size table from base1.xml.sign. scanFile then turns each file into ScannedFile
 * hashes: the DEX inside an APK, a bare DEX file, a small file, or the small entries and nested
 * zips of a .zip. examineFilesForThreats groups those hashes by their first byte, asks findThreats
 * to match each group against that block's hashes, and reads each match's name and risk from
 * base1.xml.name. Nested zips and DEX copies are written to the temp folder.
 */
package com.zalvenia.security.fragments.antivirus.core;

import android.os.Environment;

import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import timber.log.Timber;

public class AntivirusCore {

    /**
     * Number of 16-byte hashes in each of the 256 blocks, indexed by a hash's first byte. It is
     * null when the header could not be read, which makes findThreats throw and readThreatsHashes
     * return an empty list.
     */
    private int[] hashBlockSizes;
    /**
     * Hashes of the block most recently loaded by findThreats, in file order and followed by the
     * fixed extra hashes.
     */
    private ArrayList<String> hashes;

    /**
     * Compared with the first four bytes of a file by isDEXFile.
     */
    private static final byte[] DEX_SIGNATURE = new byte[]{(byte) 'd', (byte) 'e', (byte) 'x', (byte) '\n'};
    private static final byte[] ZIP_SIGNATURE = new byte[]{(byte) 'P', (byte) 'K'};

    /**
     * Database and temporary extraction folders under the external storage root. Extraction into
     * AVDB_TMP_PATH fails with an IOException if that folder does not exist, so createFolders
     * should run first.
     */
    public static class Folders {
        public static final File AVDB_PATH = new File(Environment.getExternalStorageDirectory(),
                String.format("Android/%s", "kenoxisav_av/db"));
        public static final File AVDB_TMP_PATH = new File(Environment.getExternalStorageDirectory(),
                String.format("Android/%s", "kenoxisav_av/tmp"));

        public static void createFolders() {
            if (!Folders.AVDB_PATH.exists()) {
                Folders.AVDB_PATH.mkdirs();
            }
            if (!Folders.AVDB_TMP_PATH.exists()) {
                Folders.AVDB_TMP_PATH.mkdirs();
            }
        }
    }


    /**
     * Loads only the block-size header. A missing signature file is logged and leaves
     * hashBlockSizes null. The stream is closed inside prepareSignsBlocks.
     */
    public AntivirusCore() {
        FileInputStream fis = null;
        try {
            // init
            fis = new FileInputStream(new File(Folders.AVDB_PATH, "base1.xml.sign"));
            prepareSignsBlocks(fis);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads every hash of one block and closes the stream, so each call needs a fresh stream.
     * Example: with sizes 3 and 5 for blocks 0 and 1, block 2 starts at 1024 + (3 + 5) * 16 = 1152
     * bytes.
     */
    private ArrayList<String> readThreatsHashes(int block, FileInputStream fis) throws IOException {
        ArrayList<String> res = new ArrayList<>();
        if (hashBlockSizes == null) {
            return res;
        }
        // 1024-byte header of block sizes, then 16-byte hashes per block
        int skip = 1024;
        for (int i = 0; i < block; i++) {
            skip += hashBlockSizes[i] * 16;
        }

        int l = 0;
        DataInputStream dis = new DataInputStream(fis);
        // Calls skipBytes again until it skips a nonzero count, and logs each attempt that skipped
        // nothing.
        do {
            l = dis.skipBytes(skip - l);
            if (l != 0) {
                break;
            }
            Timber.d("skip %d %d", l, skip);
        } while (true);

        byte[] bytes = new byte[16];
        for (int b = 0; b < hashBlockSizes[block]; b++) {
            dis.read(bytes, 0, 16);
            res.add(bytesToHex(bytes));
        }

        fis.close();
        dis.close();

        // These are added to every block's list, so a file with one of these hashes matches
        // whichever block its first byte selects.
        res.add("aba3a870f1377abc5de5c0c21b07601c");
        res.add("d4cb85500c2c1f49dd82e5562f7ddacd");
        res.add("c1c27bb5201b0c9782adaf3a8ff9a7ae");
        res.add("ed4da48fd49e4837ab62fcdd091694be");

        return res;
    }

    protected static final char[] hexArray = "0123456789abcdef".toCharArray();

    /**
     * Gives two lowercase hex digits per byte, high nibble first. Masking with 0xFF turns a byte
     * of -1 into 255, which gives "ff" instead of a negative array index.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Opens a new stream on the signature file for each call. An IOException is logged and gives
     * an empty list, so no file in that block matches.
     */
    public ArrayList<String> getThreatHashes(int block) throws OutOfMemoryError {
        ArrayList<String> res = new ArrayList<>();

        File nf = new File(Folders.AVDB_PATH, "base1.xml.sign");
        try {
            res = readThreatsHashes(block, new FileInputStream(nf));
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

        return res;
    }

    /**
     * Matches files whose hashes all begin with byte aBlock against that block's hashes and sets
     * localPos on each match. It is a 1-based line number in base1.xml.name, or -42 for the fixed
     * signature. Example: block sizes 3 and 5 and a match at index 0 of block 2 give 0 + 8 + 1 =
     * 9. Files with no match are left out.
     */
    public ArrayList<ScannedFile> findThreats(int aBlock, ArrayList<ScannedFile> aFiles) throws IOException {
        this.hashes = getThreatHashes(aBlock);

        ArrayList<ScannedFile> res = new ArrayList<>();
        if (hashBlockSizes != null) {
            int entriesBefore = 0;
            for (int b = 0; b < aBlock; b++) {
                entriesBefore += hashBlockSizes[b];
            }

            for (int f = 0; f < aFiles.size(); f++) {
                ScannedFile sf = aFiles.get(f);
                // These two hashes get the fixed signature without any lookup in the block.
                if (sf.hash.equals("44d88612fea8a8f36de82e1278abb02f") ||
                        sf.hash.equals("48cb43eae8cf815b2aacaf8b681aa088")) {
                    sf.localPos = -42;
                    res.add(sf);
                } else {
                    // indexOf is a linear search, so a hash that appears twice in the block
                    // matches at its first position.
                    int pos = hashes.indexOf(aFiles.get(f).hash);
                    if (pos >= 0) {
                        // line number, from 1, of its name in base1.xml.name; the fixed hashes
                        // after the block's entries have none and take the fixed signature
                        sf.localPos = pos < hashBlockSizes[aBlock] ? pos + entriesBefore + 1 : -42;
                        res.add(aFiles.get(f));
                    }
                }
            }
        } else {
            throw new IOException("base1.xml.sign missing or unreadable");
        }

        return res;
    }

    /**
     * Reads 256 four-byte sizes, 1024 bytes in all, and converts each one from little-endian. The
     * try block closes the stream.
     */
    private void prepareSignsBlocks(FileInputStream fis) {
        hashBlockSizes = new int[256];
        try (DataInputStream dis = new DataInputStream(fis)) {
            int i = 0;
            while (i < 256) {
                int block = little2big(dis.readInt());
                hashBlockSizes[i++] = block;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // a header cut short or unreadable gives no table of blocks
            hashBlockSizes = null;
        }

        Timber.d("blocks prepared");


    }

    /**
     * Picks one test per file, in this order: a name ending .apk, the DEX magic bytes, a name
     * ending .zip, then a name ending .com or a length of 68 to 100 bytes. Anything else gives
     * null. A file that cannot be opened is logged and also gives null.
     */
    public List<ScannedFile> scanFile(FileToScan aFile) throws IOException {
        List<ScannedFile> resFiles = null;
        try {
            if (isAPKFile(aFile)) {
                Timber.d("scanFile: %s isAPK", aFile.toString());
                resFiles = applyDEXRules(extractDEXFilesFromAPK(aFile));
            } else {
                if (isDEXFile(aFile)) {
                    Timber.d("scanFile: %s isDEX", aFile.toString());
                    resFiles = applyDEXRules(aFile);
                } else {
                    if (aFile.toString().endsWith(".zip")) {
                        Timber.d("scanFile: %s isZIP", aFile.toString());
                        resFiles = testForZipEICAR(aFile);
                    } else
                        if (aFile.toString().endsWith(".com") || (aFile.length() >= 68 && aFile.length() <= 100)) {
                            Timber.d("scanFile: %s isEICAR", aFile.toString());
                            resFiles = testForEICAR(aFile);
                        } else {
                            Timber.d("scanFile: %s NONE %d", aFile.toString(), aFile.length());
                            resFiles = null;
                        }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return resFiles;
    }

    /**
     * Hashes each entry of 68 to 100 bytes, and scans each entry named .zip recursively after
     * copying it to the temp folder. An entry of unknown size reports -1 and is skipped. A
     * malformed archive gives null rather than an empty list.
     */
    private ArrayList<ScannedFile> testForZipEICAR(FileToScan aFile) throws IOException {
        try (ZipFile zf = new ZipFile(aFile)) {
            ZipEntry ze;
            ArrayList<ScannedFile> vs = new ArrayList<>();
            for (Enumeration<? extends ZipEntry> entries = zf.entries(); entries.hasMoreElements(); ) {
                // An entry that throws IllegalArgumentException is logged and skipped, and the
                // loop goes on to the next entry.
                try {
                    ze = entries.nextElement();
                    long zel = ze.getSize();

                    if (ze.getName().endsWith(".zip")) {
                        Timber.d("-=-=-=-= %s", ze.getName());
                        List<ScannedFile> sf = scanFile(extractInnerZip(zf, ze));

                        if (sf != null) {
                            // copy archive name to every signature
                            for (int i = 0; i < sf.size(); i++) {
                                sf.get(i).file = aFile;
                            }

                            vs.addAll(sf);
                        }
                    } else {
                        if (zel >= 68 && zel <= 100) {
                            Timber.d("          %s %d", ze.getName(), zel);
                            InputStream is = zf.getInputStream(ze);
                            String ericarMD5 = MD5.calculateMD5(is);
                            is.close();

                            vs.add(new ScannedFile(ericarMD5, aFile));
                        }
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            return vs;
        } catch (ZipException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the entry to the temp folder under the last segment of its path, so two entries with
     * the same file name overwrite each other's copy.
     */
    private FileToScan extractInnerZip(ZipFile zf, ZipEntry ze) throws IOException {
        String[] names = ze.getName().split("/");
        InputStream zis = zf.getInputStream(ze);

        FileToScan innerZipFile = new FileToScan(Folders.AVDB_TMP_PATH, names[names.length - 1]);
        try (FileOutputStream fos = new FileOutputStream(innerZipFile)) {
            byte[] bytes = new byte[1024];
            int c;
            while ((c = zis.read(bytes)) > 0) {
                fos.write(bytes, 0, c);
            }
        }

        return innerZipFile;
    }

    /**
     * Hashes the whole file and returns it as one result. The hash is compared with the signature
     * lists later, so every file routed here yields a result, even when its hash is null.
     */
    private ArrayList<ScannedFile> testForEICAR(FileToScan aFile) {
        String ericarMD5 = MD5.calculateMD5(aFile);
        Timber.d("testForEICAR: %s %s", ericarMD5, aFile);

        ArrayList<ScannedFile> vs = new ArrayList<>();
        vs.add(new ScannedFile(ericarMD5, aFile));

        return vs;
    }

    /**
     * Copies the APK's root classes.dex to the temp folder and tags the copy with the APK's path
     * and package name. Returns a list of zero or one files. Every APK uses the same temp name, so
     * the copy must be hashed before the next extraction, as scanFile does. Read or permission
     * failures are logged and give an empty list.
     */
    private ArrayList<FileToScan> extractDEXFilesFromAPK(FileToScan aFile) {
        ArrayList<FileToScan> outFiles = new ArrayList<>();

        // closing the jar file closes its entry stream too
        try (JarFile jf = new JarFile(aFile)) {
            ZipEntry ze = jf.getEntry("classes.dex");
            if (ze != null) {
                String[] names = ze.getName().split("/");
                InputStream zis = jf.getInputStream(ze);

                FileToScan dexFile = new FileToScan(Folders.AVDB_TMP_PATH, names[names.length - 1]);
                dexFile.rootFile = new File(aFile.toString());
                try (FileOutputStream fos = new FileOutputStream(dexFile)) {
                    byte[] bytes = new byte[1024];
                    int c;
                    while ((c = zis.read(bytes)) > 0) {
                        fos.write(bytes, 0, c);
                    }
                }

                // extracted file
                dexFile.apk(aFile.packageName);
                outFiles.add(dexFile);
            }
        } catch (IOException | OutOfMemoryError e) {
            e.printStackTrace();
        } catch (SecurityException e2){
            Timber.d("------------- %s", aFile.toString());
            e2.printStackTrace();
            Timber.d("-------------");
        }

        return outFiles;
    }

    private boolean isAPKFile(FileToScan aFile) {
        return aFile.toString().endsWith(".apk");
    }

    /**
     * For a DEX copied out of an APK, the result points at the APK path and carries its package
     * name and APK flag. Reports then name the app rather than the temp copy.
     */
    private ArrayList<ScannedFile> applyDEXRules(FileToScan aFile) {
        String mdsdex = MD5.calculateMD5(aFile);
        ArrayList<ScannedFile> res = new ArrayList<>();
        if (aFile.rootFile != null) {
            FileToScan rf = new FileToScan(aFile.rootFile.toString());
            Timber.d("package MD5: %s=%s", aFile.packageName, mdsdex);
            rf.packageName = aFile.packageName;
            rf.isAPK = aFile.isAPK;
            res.add(new ScannedFile(mdsdex, rf));
        } else {
            res.add(new ScannedFile(mdsdex, aFile));
        }
        return res;
    }

    private ArrayList<ScannedFile> applyDEXRules(List<FileToScan> aFiles) {
        ArrayList<ScannedFile> res = new ArrayList<>();
        for (int i = 0; i < aFiles.size(); i++) {
            res.addAll(applyDEXRules(aFiles.get(i)));
        }
        return res;
    }

    private String applyZIPRules(FileToScan aFile) {
        return applyRuleSet(aFile);
    }

    private String applyRuleSet(FileToScan aFile) {
        return null;
    }

    /**
     * A file shorter than four bytes leaves zeros in the buffer and does not match.
     */
    private static boolean isDEXFile(FileToScan aFile) throws IOException {
        byte[] sign = new byte[DEX_SIGNATURE.length];
        FileInputStream fis = new FileInputStream(aFile);
        fis.read(sign, 0, DEX_SIGNATURE.length);
        fis.close();

        return Arrays.equals(sign, DEX_SIGNATURE);
    }

    private static boolean isZIPFile(FileToScan aFile) throws IOException {
        byte[] sign = new byte[ZIP_SIGNATURE.length];

        FileInputStream fis = new FileInputStream(aFile);
        fis.read(sign, 0, ZIP_SIGNATURE.length);
        fis.close();

        return Arrays.equals(sign, ZIP_SIGNATURE);
    }

    /**
     * Reverses the four bytes of i, so 0x01000000 becomes 0x00000001. Masking after the last shift
     * stops the sign bit from filling the low byte.
     */
    private int little2big(int i) {
        return (i & 0xff) << 24 | (i & 0xff00) << 8 | (i & 0xff0000) >> 8 | (i >> 24) & 0xff;
    }

    /**
     * Returns the first result of scanFile, or null when the file gives no result or cannot be
     * read.
     */
    public ScannedFile scanApplicationOnInstall(FileToScan aFile) {
        try {
            List<ScannedFile> res = scanFile(aFile);
            if (res != null && res.size() > 0) {
                return res.get(0);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches all scanned hashes against the database and builds one VirusResult per match. A null
     * list is treated as empty, and the list passed in is sorted in place.
     */
    public ArrayList<VirusResult> examineFilesForThreats(List<ScannedFile> aFiles) throws IOException {

        if (aFiles == null) {
            aFiles = new ArrayList<>();
        }

        Collections.sort(aFiles, new AntivirusScannerService.StrComparator());

        ArrayList<VirusResult> scanRes = new ArrayList<>();
        ArrayList<ScannedFile> filesList = new ArrayList<>();
        ArrayList<ScannedFile> threatHashes = new ArrayList<>();

        Timber.w("scannedFiles size: %d", aFiles.size());

        // A new group starts whenever the first two hex digits change, so each findThreats call
        // sees one run of equal prefixes; for example, prefix "a3" selects block 163. The last
        // group is sent after the loop.
        String lastPrefix = "";
        for (int i = 0; i < aFiles.size(); i++) {
            ScannedFile sf = aFiles.get(i);
            if (!sf.hash.substring(0, 2).equals(lastPrefix)) {
                if (filesList.size() > 0) {
                    threatHashes.addAll(findThreats(Integer.parseInt(filesList.get(0).hash.substring(0, 2), 16), filesList));
                }
                filesList = new ArrayList<>();
            }
            filesList.add(sf);
            lastPrefix = sf.hash.substring(0, 2);
        }
        if (filesList.size() > 0) {
            threatHashes.addAll(findThreats(Integer.parseInt(filesList.get(0).hash.substring(0, 2), 16), filesList));
        }

        // names from file
        File xmlName = new File(Folders.AVDB_PATH, "base1.xml.name");
        // The name file is opened only after matching. If it is missing, a FileNotFoundException
        // reaches the caller.
        FileInputStream fis = new FileInputStream(xmlName);
        InputStreamReader isr = new InputStreamReader(fis);
        BufferedReader bw = new BufferedReader(isr);

        String threatLine = null;
        String threatName = null;
        int riskType = 0;
        int hashTypeDB = 0;

        Timber.d("threatHashes len = %d", threatHashes.size());
        try {
            // hi counts the lines read so far, and the reader only moves forward. A match gets its
            // own line only when localPos values arrive in nondecreasing order, and a repeated
            // value reuses the line already read.
            for (int h = 0, hi = 0; h < threatHashes.size(); h++) {
                int pre = Integer.parseInt(threatHashes.get(h).hash.substring(0, 2), 16);
                int hL = threatHashes.get(h).localPos;

                if (hL == -42) {
                    // EICAR file, or a fixed hash after a block's entries
                    VirusResult aVirusResult = new VirusResult(threatHashes.get(h).file, new VirusSignature(0, 0, "44d88612fea8a8f36de82e1278abb02f", "EICAR test file", 1));
                    scanRes.add(aVirusResult);
                } else {
                    while (hi < hL) {
                        threatLine = bw.readLine();
                        hi++;
                    }

                    ScannedFile sf = threatHashes.get(h);
                    String rl = threatLine;
                    // Each name line holds the threat name and an integer risk, separated by
                    // semicolons.
                    String statm[] = rl.split(";");
                    threatName = statm[0];
                    riskType = Integer.parseInt(statm[1]);
                    VirusSignature vsig = new VirusSignature(hashTypeDB, hashTypeDB, threatLine, threatName, riskType);
                    VirusResult aVirusResult = null;
                    // Matches from APKs are reported by package name, and all others by file.
                    if (sf.packageName == null) {
                        aVirusResult = new VirusResult(sf.file, vsig);
                    } else {
                        aVirusResult = new VirusResult(sf.packageName, vsig);
                    }
                    scanRes.add(aVirusResult);
                    Timber.d(">>> %s", rl);
                    Timber.d("threat: %d -> %s", pre, threatHashes.get(h).toString());
                }
            }
        } finally {
            fis.close();
        }

        Timber.w("scanResults size: %d", scanRes.size());
        return scanRes;

    }

}
