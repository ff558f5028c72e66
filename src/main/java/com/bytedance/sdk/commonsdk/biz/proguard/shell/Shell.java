package com.bytedance.sdk.commonsdk.biz.proguard.shell;

import com.bytedance.sdk.commonsdk.biz.proguard.factory.MapSource;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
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
            // arguments.
            process = Runtime.getRuntime().exec("sh");
            bos = new BufferedOutputStream(process.getOutputStream());
            inputStream = new BufferedInputStream(process.getInputStream());
            bos.write(command.getBytes());
            bos.write('\n');
            bos.flush();
            // Closing stdin ends the shell's input, so it exits after this one command and waitFor
            // can return.
            bos.close();
            process.waitFor();
            readStream = readStream(inputStream);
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
     * Stops at end of stream or after the first read shorter than 512 bytes. For example, reads of
     * 512 then 100 bytes return 612 bytes and stop there. Bytes are decoded with the default
     * charset.
     */
    public static String readStream(BufferedInputStream in) {
        int i = -1;
        byte[] b = new byte[512];
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while ((i = in.read(b)) > 0) {
                stringBuilder.append(new String(b, 0, i));
                if (i < 512) {
                    break;
                }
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
