/**
 * Stand-in for the Umeng auto-update SDK's update description under its obfuscated name (the
 * clear-name UpdateResponse extends it). The app reads no member of it; it only passes it on.
 */
package com.umeng.update;

public class o {
}
