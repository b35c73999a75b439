/*
 * Plain stand-in for the JPush push SDK (cn.jpush, a push service that is not rebuilt).
 * The answer to setAliasAndTags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
