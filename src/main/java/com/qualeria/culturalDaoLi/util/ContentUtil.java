/*
 * Prints a log line to standard output: the tag, a colon and a space, then the message.
 */
package com.qualeria.culturalDaoLi.util;

public class ContentUtil {
    public static void makeLog(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }
}
