package com.bytedance.sdk.commonsdk.biz.proguard.shell;

import com.bytedance.sdk.commonsdk.biz.proguard.factory.MapSource;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.TreeMap;

public class Shell implements MapSource {
    public static int grouping = 1280;
    public static String key =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    public static boolean isCustom = false;

    public static String execShell(String command) {
        Process process = null;
        BufferedInputStream inputStream = null;
        BufferedOutputStream bos = null;
        String readStream = null;
        try {
            // Starts an interactive sh and sends the command on stdin rather than as exec
            // arguments. stderr, never read, goes to /dev/null so it cannot fill its pipe.
            process = new ProcessBuilder("sh").redirectError(new File("/dev/null")).start();
            bos = new BufferedOutputStream(process.getOutputStream());
            inputStream = new BufferedInputStream(process.getInputStream());
            bos.write(command.getBytes());
            bos.write('\n');
            bos.flush();
            // Closing stdin ends the shell's input, so it exits after this one command. stdout is
            // read to its end first, so a long output cannot block the shell on a full pipe.
            bos.close();
            readStream = readStream(inputStream);
            process.waitFor();
        } catch (Exception e) {
            // a failed command yields null
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        // Null if starting, writing or waiting threw; only stdout is read, never stderr.
        return readStream;
    }


    /**
     * Reads to the end of the stream. Bytes are decoded with the default charset.
     */
    public static String readStream(BufferedInputStream in) {
        int i = -1;
        byte[] b = new byte[512];
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while ((i = in.read(b)) > 0) {
                stringBuilder.append(new String(b, 0, i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    @Override
    public Object newMap() {
        // Sorted map; keys must be mutually comparable.
        return new TreeMap();
    }
}
