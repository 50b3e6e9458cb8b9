/*
 * Stand-in for the Weibo SDK's WebpageObject (com.sina.weibo.sdk.api), a closed SDK that no
 * registry serves.
 */
package com.sina.weibo.sdk.api;

public class WebpageObject {
}
