/**
 * Stand-in for the Umeng auto-update SDK's UpdateResponse (clear name of the obfuscated o,
 * which it extends so that either can be handed to c_2).
 */
package com.umeng.update;

public class UpdateResponse extends o {
}
