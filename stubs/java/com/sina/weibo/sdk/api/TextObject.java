/*
 * Stand-in for the Weibo SDK's TextObject (com.sina.weibo.sdk.api), a closed SDK that no registry
 * serves.
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
    public String title;
}
